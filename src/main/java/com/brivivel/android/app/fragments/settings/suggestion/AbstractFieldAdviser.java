package com.brivivel.android.app.fragments.settings.suggestion;

import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * An empty field gets the suggested value. The revert button shows while the field holds anything
 * but the user's own value, and a click on it restores that value.
 */
public abstract class AbstractFieldAdviser implements FieldAdviser {

    public final ToggleImageButton revertButton;
    public FieldState state = FieldState.ORIGINAL;
    public String originalValue;
    public String suggestedValue;

    public AbstractFieldAdviser(ToggleImageButton revertButton) {
        this.revertButton = revertButton;
        if (revertButton != null) {
            revertButton.setOnClickListener(v -> revert());
        }
        updateState(FieldState.ORIGINAL);
    }

    /**
     * Shows the value in the field.
     */
    protected abstract void applyValue(String value);

    @Override
    public void advise(String value, String suggestedValue) {
        this.originalValue = value;
        this.suggestedValue = suggestedValue;
        if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(suggestedValue)) {
            applyValue(suggestedValue);
            updateState(FieldState.SUGGESTED);
        } else {
            updateState(FieldState.ORIGINAL);
        }
    }

    @Override
    public void updateState(FieldState state) {
        this.state = state;
        if (revertButton != null) {
            revertButton.setVisibility(state == FieldState.ORIGINAL ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public FieldState getState() {
        return state;
    }

    public void revert() {
        applyValue(originalValue);
        updateState(FieldState.ORIGINAL);
    }
}
