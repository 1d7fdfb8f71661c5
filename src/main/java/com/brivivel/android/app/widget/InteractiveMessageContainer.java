/*
 * Plain FrameLayout subclass with no behaviour of its own. Each of its three constructors only
 * passes its arguments to the matching FrameLayout constructor, so its children are laid out as in
 * any frame.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the interactive part of a post (its message views).
 */
public class InteractiveMessageContainer extends FrameLayout {

    public InteractiveMessageContainer(Context context) {
        super(context);
    }

    public InteractiveMessageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractiveMessageContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
