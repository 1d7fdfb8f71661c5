/*
 * Keeps a row of oval ImageViews in step with an item count and a current index that a subclass
 * supplies. The constructor converts the dp sizes to pixels once. refreshDots then adds or removes
 * dots until their number matches getItemCount, recolors every dot, and scales the current dot up
 * by dotScale. Nothing here calls refreshDots on its own, so it has to be called again whenever
 * the count or current item changes. Changes to dotSize or dotSpacing only reach dots created
 * after the change.
 */
package com.brivivel.android.app.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of dots, one per item; the current item's dot is larger and in the selected color.
 * Subclasses say how many items there are and which one is current.
 */
public abstract class DotsIndicator extends LinearLayout {

    public static final int DEFAULT_SELECTED_COLOR = 0xFF757575;
    public static final int DEFAULT_UNSELECTED_COLOR = 0xFFD8D8D8;
    public static final float DEFAULT_DOT_SIZE_DP = 6;
    public static final float DEFAULT_DOT_SPACING_DP = 4;
    public static final float DEFAULT_DOT_SCALE = 1.4f;

    public final List<ImageView> dots = new ArrayList<>();
    public final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    public int selectedColor = DEFAULT_SELECTED_COLOR;
    public int unselectedColor = DEFAULT_UNSELECTED_COLOR;
    public float dotScale = DEFAULT_DOT_SCALE;
    public int dotSize;
    public int dotSpacing;
    /**
     * When set, every dot up to the current one is shown selected.
     */
    public boolean progressive;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Pixel sizes are truncated. At density 2.75, 6 dp gives 16 px and 4 dp gives 11 px.
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = (int) (DEFAULT_DOT_SIZE_DP * density);
        dotSpacing = (int) (DEFAULT_DOT_SPACING_DP * density);
    }

    public abstract int getCurrentItem();

    public abstract int getItemCount();

    /**
     * Rebuilds the dots for the current item count and colors them for the current item.
     */
    public void refreshDots() {
        int count = getItemCount();
        // Existing dots are reused and only the shortfall is created. Each new dot gets its own
        // GradientDrawable, so recoloring one dot leaves the others unchanged.
        while (dots.size() < count) {
            ImageView dot = new ImageView(getContext());
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            dot.setBackground(background);
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            // With margins on both sides, neighbouring dots end up 2 × dotSpacing apart.
            params.setMargins(dotSpacing, 0, dotSpacing, 0);
            addView(dot, params);
            dots.add(dot);
        }
        // Surplus dots are removed from the end of the row, so a count of 0 empties it.
        while (dots.size() > count) {
            removeView(dots.remove(dots.size() - 1));
        }

        int current = getCurrentItem();
        for (int i = 0; i < dots.size(); i++) {
            ImageView dot = dots.get(i);
            // With progressive set and current 2, dots 0, 1 and 2 are selected; without it, only
            // dot 2 is. A current index of -1 selects no dot.
            boolean selected = i == current || (progressive && i <= current);
            ((GradientDrawable) dot.getBackground()).setColor(selected ? selectedColor : unselectedColor);
            // Only the current dot is enlarged, even in progressive mode. Scaling does not change
            // the layout size, so a scaled dot can draw into its margins.
            scaleDot(dot, i == current ? dotScale : 1f);
        }
    }

    public void scaleDot(ImageView dot, float scale) {
        dot.setScaleX(scale);
        dot.setScaleY(scale);
    }
}
