package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * One answer of a poll: its letter, text and radio button, and after voting the share of votes as
 * a bar and a percentage. The child views come from the layout it is declared in.
 */
public class PollOptionButton extends FrameLayout {

    public TextView optionTV;
    public RadioButton checkBox;
    public TextView letterTV;
    public SimpleProgressBar progressBar;
    public TextView percentTV;

    public PollOptionButton(Context context) {
        super(context);
    }

    public PollOptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PollOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        new PollOptionButton_ViewBinding(this);
    }
}
