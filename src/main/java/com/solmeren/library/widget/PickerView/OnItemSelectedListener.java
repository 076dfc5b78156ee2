/*
 * WheelView calls it once per drag, and only when the item changed.
 */
package com.solmeren.library.widget.PickerView;

/**
 * Told the index and item a WheelView stops on after the user scrolls it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(WheelView wheelView, int index, Object item);
}
