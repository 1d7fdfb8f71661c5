/*
 * Float-label text field with a clear button held in the left or right compound-drawable slot of
 * the inner EditText. It installs itself as that EditText's touch, focus and text listener, and it
 * keeps the icon visible only while the field is focused and not empty. When a touch is released
 * over the icon area, it clears the text and notifies its Listener. Listeners set from outside
 * through setOnTouchListener and setOnFocusChangeListener are stored and called after this class's
 * own handling. The clear icon is the drawable already at the chosen side, or the delete drawable
 * if none is there.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.listeners.TextWatcherAdapter;

public class ClearableFloatLabelEditText extends FloatLabelEditText
        implements View.OnTouchListener, View.OnFocusChangeListener,
        TextWatcherAdapter.TextWatcherListener {

    public enum Location {
        /**
         * idx is the position in the left, top, right, bottom array returned by
         * getCompoundDrawables.
         */
        LEFT(0),
        RIGHT(2)
        ;

        public final int idx;

        Location(int idx) {
            this.idx = idx;
        }
    }

    public Location loc = Location.RIGHT;
    public View.OnTouchListener touchListener;
    public View.OnFocusChangeListener focusChangeListener;

    public Drawable clearIcon;

    public Listener listener;

    public ClearableFloatLabelEditText(Context context) {
        super(context);
        init();
    }

    public ClearableFloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableFloatLabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The inner EditText receives these listeners, not this view, so touch coordinates in
        // onTouch are relative to the EditText.
        getEditText().setOnTouchListener(this);
        getEditText().setOnFocusChangeListener(this);
        getEditText().addTextChangedListener(new TextWatcherAdapter(
                getEditText(), this));

        initIcon();
        // The icon starts hidden; focus and text changes decide its visibility afterwards.
        setClearIconVisible(false);
    }

    private void initIcon() {
        if (loc != null) {
            final Drawable[] drawables = getCompoundDrawables();
            // An existing drawable at the chosen side becomes the clear icon. An empty slot keeps
            // the current icon.
            clearIcon = drawables[loc.idx] == null ? clearIcon : drawables[loc.idx];
        }

        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.delete);
        }

        // Bounds must be set because TextView.setCompoundDrawables requires drawables that already
        // have their bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());

        // For example, padding of 8 top and bottom with a 24 px icon gives 40. The minimum height
        // is raised only if the suggested minimum is smaller.
        int minHeight = getPaddingTop() + clearIcon.getIntrinsicHeight() +
                getPaddingBottom();

        if (getSuggestedMinimumHeight() < minHeight) {
            setMinimumHeight(minHeight);
        }
    }


    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // loc is null only after setIconLocation(null). The side is then inferred, preferring
        // right when both sides are given.
        if (loc == null) {
            if (right != null) {
                loc = Location.RIGHT;
            } else if (left != null) {
                loc = Location.LEFT;
            }
        }
        // Runs on every call, including the toggles from setClearIconVisible. After a toggle the
        // slot holds either clearIcon or null, so clearIcon is kept either way.
        initIcon();
    }

    public Drawable[] getCompoundDrawables() {
        return getEditText().getCompoundDrawables();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            // Leaving the field resets focusedState and hides the icon whatever the content.
            focusedState = null;
            setClearIconVisible(false);
        }
        onFocusStateChanged(hasFocus);
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void onTextChanged(EditText editText, String text) {
        // Text changes while the field is unfocused never show the icon.
        if (getEditText().isFocused()) {
            setClearIconVisible(!TextUtils.isEmpty(text));
        }
    }

    private boolean isClearIconTouched(final int x, final int y) {
        final EditText editText = getEditText();
        final int w = editText.getWidth();
        final int h = editText.getBottom() - editText.getTop();

        final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        final int iconWidth = clearIcon.getIntrinsicWidth();

        // On the right side, the hit area runs from the icon's left edge (width minus right
        // padding minus icon width) to the full width. On the left side, it runs from 0 to the
        // left padding plus the icon width.
        final int l = loc == Location.LEFT ? 0
                : w - editText.getPaddingRight() - clearIcon.getIntrinsicWidth();
        final int r = loc == Location.LEFT ? editText.getPaddingLeft() + iconWidth : w;
        final int t = 0; // the icon is treated as spanning the full height
        final int b = h;

        // Each horizontal edge is widened by half the touch slop. With width 300, right padding
        // 16, icon 24 and slop 8, any x from 256 to 304 hits, over the full height.
        return x >= l - touchSlop / 2 && x <= r + touchSlop / 2 && y >= t && y <= b;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hit testing happens only while the slot shows a drawable. Clearing fires on ACTION_UP
        // alone, so a press that starts elsewhere and ends on the icon also clears.
        if (getDisplayedDrawable() != null) {
            if (isClearIconTouched((int) event.getX(), (int) event.getY())) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                    if (listener != null) {
                        listener.didClearText();
                    }
                }
            }
        }

        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        }
        // Returning false leaves the event to the EditText, so it still handles the touch itself.
        return false;
    }

    public void setClearIconVisible(boolean visible) {
        final Drawable[] compoundDrawables = getCompoundDrawables();
        final boolean wasVisible = getDisplayedDrawable() != null;

        // Only a change of state touches the drawables, which avoids running setCompoundDrawables
        // and initIcon again on every keystroke.
        if (visible != wasVisible) {
            Drawable icon = visible ? clearIcon : null;
            // The other three drawables are kept. With loc null, neither side receives the icon.
            setCompoundDrawables(
                    loc == Location.LEFT ? icon : compoundDrawables[0],
                    compoundDrawables[1],
                    loc == Location.RIGHT ? icon : compoundDrawables[2],
                    compoundDrawables[3]
            );
        }
    }

    private Drawable getDisplayedDrawable() {
        // Reports whatever drawable sits in the slot, which may be a drawable other than
        // clearIcon.
        return loc != null ? getCompoundDrawables()[loc.idx] : null;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        // Stored rather than installed, because this object is already the inner EditText's touch
        // listener, and onTouch forwards events to it.
        this.touchListener = touchListener;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
        // Stored for the same reason; onFocusChange forwards to it.
        this.focusChangeListener = focusChangeListener;
    }

    public void setIconLocation(Location iconLocation) {
        // initIcon reads the icon again from the new slot. The drawables already shown are not
        // rearranged here.
        this.loc = iconLocation;
        initIcon();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void didClearText();
    }
}
