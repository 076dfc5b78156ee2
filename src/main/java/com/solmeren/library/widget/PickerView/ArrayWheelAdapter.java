/*
 * Reads the list given to the constructor on every call, so later changes to that list show up; a
 * null list counts as empty.
 */
package com.solmeren.library.widget.PickerView;

import java.util.List;

/**
 * The items of a WheelView, taken from a list.
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
