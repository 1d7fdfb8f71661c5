/*
 * Binds the suggest-and-revert logic to a FloatLabelEditText: values the adviser sets go through
 * applyValue behind a guard flag, while any other text change, such as typing, moves the state to
 * CUSTOM and so shows the revert button.
 */
package com.brivivel.android.app.fragments.settings.suggestion;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * Adviser of a text field. Typing in the field marks it as changed by the user.
 */
public class EditTextAdviserImpl extends AbstractFieldAdviser {

    public final FloatLabelEditText editText;
    /**
     * True only while applyValue writes the field, so the watcher can tell these writes from the
     * user's.
     */
    public boolean applyingValue;

    public EditTextAdviserImpl(FloatLabelEditText editText, ToggleImageButton revertButton) {
        super(revertButton);
        this.editText = editText;
        editText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped during applyValue, otherwise the SUGGESTED state set by advise would at
                // once become CUSTOM.
                if (!applyingValue) {
                    updateState(FieldState.CUSTOM);
                }
            }
        });
    }

    @Override
    protected void applyValue(String value) {
        applyingValue = true;
        // finally clears the flag even if setText throws, so later typing is still marked CUSTOM.
        try {
            editText.setText(value);
        } finally {
            applyingValue = false;
        }
    }
}
