/*
 * Circular image view that paints an oval ShapeDrawable in the given color as its background and
 * takes an elevation given in dp. It reports the start and end of its own view animation to an
 * optional AnimationListener.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public class CircleImageView extends ImageView {

    public int borderWidth;

    public Animation.AnimationListener animationListener;

    public CircleImageView(Context context, int color, float elevation) {
        super(context);

        final float density = getContext().getResources().getDisplayMetrics().density;
        final ShapeDrawable circle;
        // 3.5 dp converted to pixels and truncated: density 2.0 gives 7, and density 1.5 gives 5.
        borderWidth = (int) (3.5f * density);

        final OvalShape oval = new OvalShape();
        circle = new ShapeDrawable(oval);

        // The elevation argument is in dp, so 4 at density 3.0 becomes 12 px.
        ViewCompat.setElevation(this, density * elevation);

        circle.getPaint().setColor(color);
        setBackgroundDrawable(circle);
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();

        if (animationListener != null) {
            // Forwards the animation currently set on this view.
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();

        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void setBackgroundColor(int colorRes) {
        // The argument is resolved as a color resource id, not a raw color. If the background is
        // not a ShapeDrawable, the call has no effect.
        if (getBackground() instanceof ShapeDrawable) {
            final Resources res = getResources();
            ((ShapeDrawable) getBackground()).getPaint()
                    .setColor(res.getColor(colorRes));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
