/*
 * Shared code-entry screen for its subclasses. onViewCreated finds the views, colors the toolbar
 * from the appearance cursor, and sends both the submit button and the keyboard's done action to
 * one private submit. submit trims the text, ignores empty input, shows progress and clears the
 * old error before calling the subclass's submitCode. The subclass reports back through showError,
 * which also ends progress, or through showProgress(false).
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Base of the two FIND_EVENT screens (FindEventParams): finding an event by its code and entering
 * an event's password. Both take one code, send it (submitCode) and show what went wrong below it.
 */
public abstract class EventCodeFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public Toolbar toolbar;
    public EditText codeEditText;
    public TextView errorTextView;
    public View submitButton;
    public View progressView;

    /**
     * Sends the code entered; the subclass's presenter answers through its view.
     */
    public abstract void submitCode(String code);

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_event_code;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * Casts the navigation params, so opening this screen with any other params type throws
     * ClassCastException.
     */
    public FindEventParams findEventParams() {
        return (FindEventParams) getParams();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        codeEditText = view.findViewById(R.id.event_code);
        errorTextView = view.findViewById(R.id.event_code_error);
        submitButton = view.findViewById(R.id.submit_code);
        progressView = view.findViewById(R.id.progress);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // Colors are read once from the cursor's current state, so a later color change does not
        // recolor this screen.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.foreground());

        submitButton.setOnClickListener(v -> submit());
        codeEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the done action submits; returning false for other actions leaves them to the
            // keyboard.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit();
                return true;
            }
            return false;
        });
    }

    private void submit() {
        // Whitespace alone counts as empty: three spaces trim to "" and nothing is sent.
        String code = codeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Progress disables the submit button, so the code cannot be sent again until an error or
        // the subclass ends it.
        showProgress(true);
        showError(null);
        submitCode(code);
    }

    public void showProgress(boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        submitButton.setEnabled(!show);
    }

    /**
     * Shows the message below the code, or hides it for null.
     */
    public void showError(String message) {
        errorTextView.setText(message);
        // Any non-null message also ends progress, so a subclass reporting an error need not hide
        // it separately; null only hides the text.
        errorTextView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (message != null) {
            showProgress(false);
        }
    }

    public String errorMessage(Throwable error) {
        // Falls back to the generic loading error when the throwable has no message.
        return TextUtils.isEmpty(error.getMessage()) ? getString(R.string.loading_error) : error.getMessage();
    }
}
