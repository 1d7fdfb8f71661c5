package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivivel.android.app.widget.listeners.TextWatcherAdapter;

/**
 * Edit text whose hint floats up as a label above the field once the field is focused or holds
 * text.
 */
public class FloatLabelEditText extends LinearLayout {

    // attribute ids in ascending order, as obtainStyledAttributes requires
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.inputType};

    public final TextView labelView;
    public final EditText editText;
    public CharSequence hint;

    /**
     * Last focus state the label was shown for; null until the field first gains or loses focus.
     */
    public Boolean focusedState;

    public FloatLabelEditText(Context context) {
        this(context, null);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        labelView = new AppCompatTextView(context);
        editText = new AppCompatEditText(context);
        editText.setId(generateViewId());
        addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        hint = a.getText(1);
        editText.setInputType(a.getInt(2, InputType.TYPE_CLASS_TEXT));
        editText.setText(a.getText(0));
        a.recycle();
        labelView.setText(hint);

        editText.setOnFocusChangeListener((v, hasFocus) -> onFocusStateChanged(hasFocus));
        editText.addTextChangedListener(new TextWatcherAdapter(editText, (view, text) -> updateLabel()));
        updateLabel();
    }

    public EditText getEditText() {
        return editText;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        editText.setCompoundDrawables(left, top, right, bottom);
    }

    public void onFocusStateChanged(boolean hasFocus) {
        focusedState = hasFocus;
        labelView.setActivated(hasFocus);
        updateLabel();
    }

    /**
     * The label shows above a focused or filled field; otherwise the hint sits inside the field.
     */
    private void updateLabel() {
        boolean floating = editText.isFocused() || !TextUtils.isEmpty(editText.getText());
        labelView.setVisibility(floating ? VISIBLE : INVISIBLE);
        editText.setHint(floating ? null : hint);
    }
}
