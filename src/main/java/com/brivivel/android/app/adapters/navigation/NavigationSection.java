package com.brivivel.android.app.adapters.navigation;

import java.util.Locale;

/**
 * Sections of the navigation menu, in the order the menu shows them: the event the menu belongs
 * to, the app's own entries (home, events, timeline, attendees, ...), the event's features from
 * the app config, and the event navigation (search). HAPPENING_NOW is the only section whose
 * title shows even at the top of the menu.
 */
public enum NavigationSection {
    HAPPENING_NOW,
    EVENT,
    BASIC,
    FEATURES,
    EVENT_NAVIGATION;

    /**
     * The name of the string resource holding the section's title, looked up by name
     * ("navigation_section_basic", ...).
     */
    public String titleResourceName() {
        return "navigation_section_" + name().toLowerCase(Locale.US);
    }
}
