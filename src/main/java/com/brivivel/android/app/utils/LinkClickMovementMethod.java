package com.brivivel.android.app.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method that handles only touches on links: a tap on a ClickableSpan clicks it, any
 * other touch is left to the views below, so a list row around the text still gets its clicks.
 */
public class LinkClickMovementMethod extends LinkMovementMethod {

    private static LinkClickMovementMethod sInstance;

    public static LinkClickMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkClickMovementMethod();
        }
        return sInstance;
    }

    /**
     * Makes the links of the text view clickable while the view itself stays non-clickable and
     * non-focusable, so touches outside links reach its parent.
     */
    public static void setTextViewLinkClickable(TextView textView) {
        textView.setMovementMethod(getInstance());
        // setMovementMethod makes the view focusable and clickable; undone so only links react.
        textView.setFocusable(false);
        textView.setClickable(false);
        textView.setLongClickable(false);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        ClickableSpan link = findLink(widget, buffer, event);
        if (link == null) {
            Selection.removeSelection(buffer);
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            link.onClick(widget);
            Selection.removeSelection(buffer);
        } else {
            Selection.setSelection(buffer, buffer.getSpanStart(link), buffer.getSpanEnd(link));
        }
        return true;
    }

    private static ClickableSpan findLink(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        return links.length > 0 ? links[0] : null;
    }
}
