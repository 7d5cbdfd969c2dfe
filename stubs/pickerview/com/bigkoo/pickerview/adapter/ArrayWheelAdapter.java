// Stand-in for the Android-PickerView time picker (not served): only the members this app calls.
package com.bigkoo.pickerview.adapter;

import java.util.List;

/** The items of a WheelView, shown with toString(). */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }
}
