package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Group whose child with id label captions the rest. The child views come from the
 * layout it is declared in.
 */
public class LabeledLayout extends LinearLayout {

    public TextView labelText;

    public LabeledLayout(Context context) {
        super(context);
    }

    public LabeledLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabeledLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        new LabeledLayout_ViewBinding(this);
    }
}
