/*
 * Shows a horizontal search bar built in code, with a back button and a single-line query field,
 * and starts it hidden. openSearchView and closeSearchView switch its visibility, and the opened
 * flag keeps each of them from running twice in a row. Text edits and the keyboard's search action
 * go to the query listener, and opening and closing go to the appearance listener. Closing hides
 * the keyboard, empties the field and then hides the bar.
 */
package com.brivivel.android.app.widget.search;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import com.brivivel.android.app.R;

/**
 * Search bar laid over a screen's toolbar: a back button and a query field. Hidden until opened,
 * either directly or by the menu item it is anchored to.
 */
public class SearchView extends LinearLayout {

    /**
     * Built in the constructor and never replaced.
     */
    public final ImageButton backButton;
    public final EditText queryEditText;
    /**
     * Listeners may be null, and each call site checks before using them.
     */
    public OnSearchQueryListener queryListener;
    public OnSearchAppearanceListener appearanceListener;
    public View.OnClickListener backButtonListener;
    /**
     * Guards open and close so their visibility changes and listener calls happen once per
     * transition.
     */
    public boolean opened;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        backButton = new AppCompatImageButton(context);
        backButton.setImageResource(R.drawable.abc_ic_ab_back_material);
        backButton.setBackground(null);
        // A custom back listener replaces closing the bar.
        backButton.setOnClickListener(view -> {
            if (backButtonListener != null) {
                backButtonListener.onClick(view);
            } else {
                closeSearchView();
            }
        });
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        queryEditText = new AppCompatEditText(context);
        queryEditText.setSingleLine(true);
        queryEditText.setBackground(null);
        queryEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Returning false for other actions, or when no query listener is set, leaves the editor's
        // default handling in place.
        queryEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && queryListener != null) {
                // Passes a String copy of the text, not the live Editable.
                queryListener.onStartSearch(getSearchPhrase().toString());
                return true;
            }
            return false;
        });
        queryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryListener != null) {
                    // Fires on every edit, including the clear in closeSearchView.
                    queryListener.onSearchQueryChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Zero width with weight 1 makes the field take all the width left after the back button.
        addView(queryEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // Hidden until opened, so opened starts out false and matches the hidden state.
        setVisibility(GONE);
    }

    /**
     * Opens the search when the menu item is tapped.
     */
    public void anchorToMenuItem(Activity activity, MenuItem menuItem) {
        // Tapping the item opens the bar with a fade and gives focus to the field.
        menuItem.setOnMenuItemClickListener(item -> {
            openSearchView(true, true);
            return true;
        });
    }

    public void openSearchView(boolean animate, boolean requestFocus) {
        if (!opened) {
            opened = true;
            setVisibility(VISIBLE);
            if (animate) {
                // Alpha drops to 0 before the fade, so the bar does not flash at full opacity
                // first.
                setAlpha(0f);
                animate().alpha(1f).start();
            }
            if (appearanceListener != null) {
                appearanceListener.onSearchOpened();
            }
        }
        // Runs even when the bar is already open, so a second call can refocus the field and bring
        // the keyboard back.
        if (requestFocus) {
            queryEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(queryEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void closeSearchView() {
        if (!opened) {
            return;
        }
        opened = false;
        // The keyboard is hidden before the bar disappears, while the field still has its window
        // token.
        hideKeyboard();
        // Clearing the text calls onSearchQueryChanged with an empty query.
        queryEditText.setText(null);
        setVisibility(GONE);
        if (appearanceListener != null) {
            appearanceListener.onSearchClosed();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(queryEditText.getWindowToken(), 0);
        queryEditText.clearFocus();
    }

    public CharSequence getSearchPhrase() {
        // Returns the field's own Editable, which keeps changing as the user types.
        return queryEditText.getText();
    }

    public void setQueryListener(OnSearchQueryListener queryListener) {
        this.queryListener = queryListener;
    }

    public void setAppearanceListener(OnSearchAppearanceListener appearanceListener) {
        this.appearanceListener = appearanceListener;
    }

    public void setBackButtonListener(View.OnClickListener backButtonListener) {
        this.backButtonListener = backButtonListener;
    }

    public void setInputType(int inputType) {
        queryEditText.setInputType(inputType);
    }

    public void setHint(CharSequence hint) {
        queryEditText.setHint(hint);
    }
}
