package com.brivivel.android.app.adapters.navigation;

/**
 * Sections of the navigation menu.
 */
public enum NavigationSection {
    HAPPENING_NOW
}
