package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows its text cut to a few lines with an ellipsis, and all of it after toggle().
 * The collapsed line count is the layout's maxLines, or DEFAULT_COLLAPSED_LINES without one.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int DEFAULT_COLLAPSED_LINES = 2;

    public final int collapsedLines;
    public boolean expanded;
    public boolean expandable;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxLines = getMaxLines();
        collapsedLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : DEFAULT_COLLAPSED_LINES;
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(collapsedLines);
    }

    /**
     * True when the text does not fit in the collapsed lines, so toggling changes what is shown.
     */
    public boolean isExpandable() {
        return expandable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Switches between the collapsed and the full text.
     */
    public void toggle() {
        setExpanded(!expanded);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
    }

    /**
     * New text starts collapsed, so a recycled view does not keep the previous text's state.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (expanded) {
            setExpanded(false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout == null) {
            expandable = false;
        } else if (expanded) {
            expandable = layout.getLineCount() > collapsedLines;
        } else {
            int lineCount = layout.getLineCount();
            expandable = lineCount > collapsedLines
                    || (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0);
        }
    }
}
