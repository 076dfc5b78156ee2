package com.solmeren.library.widget.PickerView;

/**
 * The same wheel callback under the name the cascading pickers use.
 */
public interface OnWheelItemSelectedListener extends OnItemSelectedListener {
}
