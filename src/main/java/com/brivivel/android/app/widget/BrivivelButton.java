package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Clickable frame with a centred text label. Subclasses may add their own children through
 * getLayoutResource().
 */
public class BrivivelButton extends FrameLayout {

    /**
     * The label; android:text of the button goes here.
     */
    public TextView contentView;

    public BrivivelButton(Context context) {
        this(context, null);
    }

    public BrivivelButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrivivelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layout = getLayoutResource();
        if (layout != 0) {
            View.inflate(context, layout, this);
        }

        contentView = new AppCompatTextView(context);
        contentView.setGravity(Gravity.CENTER);
        addView(contentView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        contentView.setText(a.getText(0));
        a.recycle();

        setClickable(true);
        setFocusable(true);
    }

    /**
     * Layout inflated into the button besides the label; 0 for none.
     */
    public int getLayoutResource() {
        return 0;
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public void setText(CharSequence text) {
        contentView.setText(text);
    }
}
