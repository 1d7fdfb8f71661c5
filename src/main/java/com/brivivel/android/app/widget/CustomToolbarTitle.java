/*
 * Text view that forces itself to one line with an ending ellipsis. The two shorter constructors
 * chain to the three-argument one, so this setup runs however the view is created.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title text placed in a toolbar: one line, cut with an ellipsis.
 */
public class CustomToolbarTitle extends AppCompatTextView {

    public CustomToolbarTitle(Context context) {
        this(context, null);
    }

    public CustomToolbarTitle(Context context, AttributeSet attrs) {
        // Passing the platform textViewStyle instead of 0 keeps the default text view styling as
        // the base.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomToolbarTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
