/*
 * Subclass of the material CollapsingToolbarLayout that adds no behaviour of its own. Each of its
 * three constructors passes its arguments straight to the matching superclass constructor, so it
 * inflates and lays out exactly as the base class does.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The collapsing toolbar layout of the app's detail and chat screens.
 */
public class CustomMultilineCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public CustomMultilineCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CustomMultilineCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMultilineCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
