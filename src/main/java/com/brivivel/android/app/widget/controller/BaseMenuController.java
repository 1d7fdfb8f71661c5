package com.brivivel.android.app.widget.controller;

/**
 * Drives the menu of a details screen for the item the screen shows. The screen hands the item in
 * with setItem once it is loaded.
 */
public abstract class BaseMenuController<T> {

    public T item;

    public void setItem(T item) {
        this.item = item;
    }

    /**
     * The item shown, or null before it is loaded.
     */
    public T getItem() {
        return item;
    }
}
