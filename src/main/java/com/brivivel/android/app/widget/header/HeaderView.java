package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Header area whose views come from a Content; setting new content replaces the old views.
 */
public class HeaderView extends FrameLayout {

    /**
     * Builds the views a header shows.
     */
    public interface Content {
        View createView(ViewGroup parent);
    }

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(Content content) {
        removeAllViews();
        addView(content.createView(this));
    }
}
