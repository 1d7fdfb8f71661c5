package com.brivivel.android.app.fragments.settings.suggestion;

/**
 * Offers a suggested value for one profile field and lets the user revert to the own value.
 */
public interface FieldAdviser {

    /**
     * @param value          the user's own value
     * @param suggestedValue the value suggested for the field, used when the own value is empty
     */
    void advise(String value, String suggestedValue);

    void updateState(FieldState state);

    FieldState getState();
}
