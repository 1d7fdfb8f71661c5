package com.brivivel.android.app.fragments.settings.suggestion;

/**
 * What a profile field currently shows: the user's own value, a suggested value filled in for an
 * empty field, or a value the user changed.
 */
public enum FieldState {
    ORIGINAL,
    SUGGESTED,
    CUSTOM
}
