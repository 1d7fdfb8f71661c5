/*
 * morphs an own message that is still sending from the chat input field into its bubble in the
 * list. onPrepareForAnimation measures the input field and the bubble layout on screen, captures
 * start and end values in Properties, and puts the bubble into the input field's shape. animate
 * must come after it, because animate reads properties. animate turns off clipping so the bubble
 * can draw outside the list. It runs a short phase for size, horizontal offset and padding
 * alongside a full-length phase for vertical offset, text color and size, background cross-fade
 * and scale, then slides the time label in. Ending or cancelling restores clipping and applies the
 * bubble's final look.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.MyMessageViewHolder;
import com.brivivel.android.app.adapters.chat.TextMessageViewHolder;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.StatefulEditText;
import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;
import com.google.android.material.animation.ArgbEvaluatorCompat;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class MyMessageAddExecutorImpl implements ItemAnimationExecutor {

    /**
     * share of the duration used by the size, padding and horizontal phase, and the point where
     * the scale dips lowest; for 350 ms that phase lasts 210 ms
     */
    public static final float FAST_PHASE_FRACTION = 0.6f;

    public final MyMessageViewHolder holder;
    /**
     * bound from the parent view by ButterKnife in the constructor, as are the fields below
     */
    @BindView(R.id.message_edit_text)
    public StatefulEditText editText;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindDimen(R.dimen.chat_text_input_elevation)
    public int footerElevation;
    @BindView(R.id.compose_message)
    public View footer;
    @BindView(R.id.chat_container)
    public LinearLayout chatContainer;
    /**
     * null until onPrepareForAnimation runs; animate reads it without a check
     */
    public Properties properties;

    /**
     * the outer animator is kept so onAnimationCanceled can stop all phases at once
     */
    public Animator propertiesAnimator;

    public MyMessageAddExecutorImpl(MyMessageViewHolder holder, View parent) {
        this.holder = holder;
        ButterKnife.bind(this, parent);
    }

    @Override
    public boolean onPrepareForAnimation() {
        // screen coordinates put both views in one space even though they sit in different parents
        Rect editTextRect = getViewBounds(editText);
        Rect layoutRect = getViewBounds(holder.getMessageLayout());

        properties = new Properties(editText, editTextRect, holder, layoutRect);
        // applying the start state here means the bubble is laid out in the input field's shape
        // before the first frame runs
        properties.applyStartState(holder);

        return true;
    }

    @Override
    public void animate(long duration, final Action1<RecyclerView.ViewHolder> onStart, final Action1<RecyclerView.ViewHolder> onEnd) {
        // restored by onAnimationFinished on both end and cancel
        enableViewClipping(false);

        // keys are the Properties names; their values are read back by name in the listener, not
        // set on a view by reflection
        ValueAnimator propertiesSecondaryAnimator = ValueAnimator.ofPropertyValuesHolder(
                properties.createPropertyValuesHolder(Properties.SIZE_PROPERTY_X),
                properties.createPropertyValuesHolder(Properties.SIZE_PROPERTY_Y),
                properties.createPropertyValuesHolder(Properties.POSITION_PROPERTY_X),
                properties.createPropertyValuesHolder(Properties.PADDING_PROPERTY_X),
                properties.createPropertyValuesHolder(Properties.PADDING_PROPERTY_X1),
                properties.createPropertyValuesHolder(Properties.PADDING_PROPERTY_Y),
                properties.createPropertyValuesHolder(Properties.PADDING_PROPERTY_Y1)
        );

        // for duration 350 this phase lasts (long)(350*0.6f)=210 ms
        propertiesSecondaryAnimator.setDuration((long) (duration * FAST_PHASE_FRACTION));
        propertiesSecondaryAnimator.setInterpolator(AnimationUtils.EASE_IN_OUT_CUBIC_INTERPOLATOR);

        propertiesSecondaryAnimator.addUpdateListener(animation -> {
            // padding values come from ofInt holders, so the int casts match; the order is left,
            // top, right, bottom
            holder.getMessageLayout().setPadding(
                    (int) animation.getAnimatedValue(Properties.PADDING_PROPERTY_X),
                    (int) animation.getAnimatedValue(Properties.PADDING_PROPERTY_Y),
                    (int) animation.getAnimatedValue(Properties.PADDING_PROPERTY_X1),
                    (int) animation.getAnimatedValue(Properties.PADDING_PROPERTY_Y1)
            );

            holder.getMessageLayout().setTranslationX((float) animation.getAnimatedValue(Properties.POSITION_PROPERTY_X));

            // the bubble layout must sit in a LinearLayout, otherwise this cast throws
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getMessageLayout().getLayoutParams();
            params.width = (int) animation.getAnimatedValue(Properties.SIZE_PROPERTY_X);
            params.height = (int) animation.getAnimatedValue(Properties.SIZE_PROPERTY_Y);
            // changed layout params only take effect after a new layout pass
            holder.getMessageLayout().requestLayout();
        });

        ValueAnimator propertiesPrimaryAnimator = ValueAnimator.ofPropertyValuesHolder(
                properties.createPropertyValuesHolder(Properties.POSITION_PROPERTY_Y),
                properties.createPropertyValuesHolder(Properties.TEXT_COLOR_PROPERTY),
                properties.createPropertyValuesHolder(Properties.TEXT_SIZE_PROPERTY),
                properties.createPropertyValuesHolder(Properties.ALPHA_PROPERTY),
                properties.createPropertyValuesHolder(Properties.BG_SCALE_PROPERTY)
        );

        propertiesPrimaryAnimator.setDuration(duration);
        propertiesPrimaryAnimator.setInterpolator(AnimationUtils.EASE_IN_OUT_CUBIC_INTERPOLATOR);
        propertiesPrimaryAnimator.addUpdateListener(animator -> {
            holder.getMessageLayout().setTranslationY((float) animator.getAnimatedValue(Properties.POSITION_PROPERTY_Y));
            // one scale value drives both axes, dipping to 0.9 at 60% of the run and returning to
            // 1
            holder.getMessageLayout().setScaleX((float) animator.getAnimatedValue(Properties.BG_SCALE_PROPERTY));
            holder.getMessageLayout().setScaleY((float) animator.getAnimatedValue(Properties.BG_SCALE_PROPERTY));

            // ARGB evaluation yields an Integer color blended per channel
            holder.getMessageView().setTextColor((Integer) animator.getAnimatedValue(Properties.TEXT_COLOR_PROPERTY));
            // sizes were captured with getTextSize, which returns pixels, so they are applied in
            // pixels
            holder.getMessageView().setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) animator.getAnimatedValue(Properties.TEXT_SIZE_PROPERTY));

            // cross-fade from the input field background to the message bubble background
            int bgLayeredAlpha = (int) animator.getAnimatedValue(Properties.ALPHA_PROPERTY);
            if (properties.layeredBackground != null) {
                // as the value goes from 0 to 255, the input field layer goes from 255 to 0; at
                // value 100 the layers sit at 155 and 100
                properties.layeredBackground.getDrawable(0).setAlpha(255 - bgLayeredAlpha);
                properties.layeredBackground.getDrawable(1).setAlpha(bgLayeredAlpha);
            }
        });

        // fixed 150 ms regardless of the passed duration
        ValueAnimator timeAnimator = ValueAnimator.ofPropertyValuesHolder(
                properties.createPropertyValuesHolder(Properties.TIME_TRANSLATION_PROPERTY)
        ).setDuration(150);

        timeAnimator.setInterpolator(AnimationUtils.DECELERATE_INTERPOLATOR);
        timeAnimator.addUpdateListener(
                animation -> {
                    // zero means the time label was not visible, or had no height, when values
                    // were captured, so it is left alone
                    if (properties.timeHeight != 0f) {
                        holder.getTimeView().setVisibility(View.VISIBLE);
                        holder.getTimeView().setTranslationY(
                                (float) animation.getAnimatedValue(Properties.TIME_TRANSLATION_PROPERTY));
                    }
                }
        );
        // the shorter phase finishes inside the longer one, so the pair lasts the full duration
        propertiesAnimator = AnimationUtils.together(propertiesSecondaryAnimator, propertiesPrimaryAnimator);
        // only this outer animator gets the listener, so onStart and onEnd fire once for the whole
        // morph
        propertiesAnimator = AnimationUtils.sequence(propertiesAnimator, timeAnimator);
        propertiesAnimator.addListener(new AnimatorListenerAdapter(){

            @Override
            public void onAnimationStart(Animator animation) {
                onStart.call(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // the end state is applied before onEnd so the holder is handed back in its normal
                // look
                onAnimationFinished();
                onEnd.call(holder);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // a cancel restores clipping and the end state but does not call onEnd
                onAnimationFinished();
            }
        });

        propertiesAnimator.start();
    }

    // the bubble is drawn outside its parents while it moves from the input field
    private void enableViewClipping(boolean enabled) {
        // while clipping is off, the bubble, its item view, the list and the chat container stop
        // clipping and the footer elevation drops to -1; re-enabling restores the bound footer
        // elevation
        ViewCompat.setElevation(footer, enabled ? footerElevation : -1f);
        chatContainer.setClipChildren(enabled);
        recyclerView.setClipChildren(enabled);
        ((ViewGroup) holder.itemView).setClipChildren(enabled);
        ((ViewGroup) holder.itemView).setClipToPadding(enabled);
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        return this.holder == holder;
    }

    @Override
    public boolean isOldHolder(RecyclerView.ViewHolder holder) {
        return ItemAnimationExecutor.super.isOldHolder(holder);
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(holder);
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        // cancelling a running animator fires its cancel listener, which already runs
        // onAnimationFinished
        if (propertiesAnimator != null) {
            propertiesAnimator.cancel();
        }
        // also covers a cancel after onPrepareForAnimation but before animate, when no animator
        // exists yet; applying the end state twice leaves the same result
        onAnimationFinished();
        return true;
    }

    private void onAnimationFinished() {
        enableViewClipping(true);
        // properties is null when a cancel arrives before onPrepareForAnimation
        if (properties != null) {
            properties.applyEndState(holder);
        }
    }

    /**
     * for a view at (32, 1800) that is 600 by 120, the rect is (32, 1800, 632, 1920)
     */
    private Rect getViewBounds(View view) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        Rect layoutRect = new Rect();
        layoutRect.left = position[0];
        layoutRect.top = position[1];
        layoutRect.right = position[0] + view.getWidth();
        layoutRect.bottom = position[1] + view.getHeight();
        return layoutRect;
    }

    /**
     * Start values taken from the input field and end values taken from the message bubble.
     */
    public static class Properties {
        /**
         * the names act only as keys between createPropertyValuesHolder and the update listeners;
         * the TEXT_COLOR_PROPERTY holder uses the same literal
         */
        public static final String SIZE_PROPERTY_X = "width";
        public static final String SIZE_PROPERTY_Y = "height";
        public static final String POSITION_PROPERTY_X = "translationX";
        public static final String POSITION_PROPERTY_Y = "translationY";
        public static final String PADDING_PROPERTY_X = "paddingLeft";
        public static final String PADDING_PROPERTY_X1 = "paddingRight";
        public static final String PADDING_PROPERTY_Y = "paddingTop";
        public static final String PADDING_PROPERTY_Y1 = "paddingBottom";
        public static final String TEXT_COLOR_PROPERTY = "textColor";
        public static final String TEXT_SIZE_PROPERTY = "textSize";
        public static final String ALPHA_PROPERTY = "backgroundAlpha";
        public static final String BG_SCALE_PROPERTY = "scale";
        public static final String TIME_TRANSLATION_PROPERTY = "timeTranslation";

        /**
         * each pair holds the input field value as the start and the bubble value as the end
         */
        public final int textWidth;
        public final int layoutWidth;

        public final int textHeight;
        public final int layoutHeight;

        public final float startTranslationX;
        public final float endTranslationX;

        public final float startTranslationY;
        public final float endTranslationY;

        /**
         * zero when the time label was not visible at capture; otherwise it is the offset the
         * label slides up from
         */
        public final float timeHeight;
        public final float timeEndTranslation;

        public final int textPaddingLeft;
        public final int layoutPaddingLeft;
        public final int textPaddingRight;
        public final int layoutPaddingRight;
        public final int textPaddingTop;
        public final int layoutPaddingTop;
        public final int textPaddingBottom;
        public final int layoutPaddingBottom;

        public final int textColor;
        public final int messageTextColor;
        public final float textSize;
        public final float messageTextSize;

        public final int startBackgroundAlpha;
        public final int endBackgroundAlpha;
        public final Drawable background;
        public final LayerDrawable layeredBackground;

        /**
         * both rects must be screen bounds taken at the same moment, as getViewBounds supplies
         * them
         */
        public Properties(EditText editText, Rect editTextRect, MyMessageViewHolder holder, Rect layoutRect) {
            textWidth = editTextRect.width();
            layoutWidth = layoutRect.width();

            textHeight = editTextRect.height();
            layoutHeight = layoutRect.height();

            // aligns the right edges; an input field right of 1000 and a bubble right of 1040 give
            // a start offset of -40
            startTranslationX = editTextRect.right - layoutRect.right;
            endTranslationX = 0;

            // aligns the bottom edges the same way, so the bubble starts over the input field
            startTranslationY = editTextRect.bottom - layoutRect.bottom;
            endTranslationY = 0;

            timeHeight = holder.getTimeView().getVisibility() == View.VISIBLE ? holder.getTimeView().getHeight() : 0;
            timeEndTranslation = 0;

            textPaddingLeft = editText.getPaddingLeft();
            layoutPaddingLeft = holder.getMessageLayout().getPaddingLeft();

            textPaddingRight = editText.getPaddingRight();
            layoutPaddingRight = holder.getMessageLayout().getPaddingRight();

            textPaddingTop = editText.getPaddingTop();
            layoutPaddingTop = holder.getMessageLayout().getPaddingTop();

            textPaddingBottom = editText.getPaddingBottom();
            layoutPaddingBottom = holder.getMessageLayout().getPaddingBottom();

            // the default color of each color state list, ignoring state-specific colors
            textColor = editText.getTextColors().getDefaultColor();
            messageTextColor = holder.getMessageView().getTextColors().getDefaultColor();
            textSize = editText.getTextSize();
            messageTextSize = holder.getMessageView().getTextSize();

            // alpha of the bubble layer; the input field layer gets the complement
            startBackgroundAlpha = 0;
            endBackgroundAlpha = 255;

            background = holder.getMessageLayout().getBackground();
            // without a bubble background there is nothing to cross-fade, so no layered background
            // is built and the alpha updates are skipped
            if (background == null) {
                layeredBackground = null;
            } else {
                // layer 0 is a new drawable from the input field background's constant state and
                // layer 1 is the bubble's own background, matching the indexes the primary update
                // listener fades
                layeredBackground = new LayerDrawable(new Drawable[]{
                        editText.getBackground().getConstantState().newDrawable(),
                        background
                });
            }
        }

        void applyStartState(TextMessageViewHolder holder) {
            holder.getMessageLayout().setTranslationX(startTranslationX);
            holder.getMessageLayout().setTranslationY(startTranslationY);

            holder.getMessageLayout().setPadding(
                    textPaddingLeft,
                    textPaddingTop,
                    textPaddingRight,
                    textPaddingBottom
            );

            holder.getMessageView().setTextColor(textColor);
            holder.getMessageView().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // a null layered background leaves the bubble without a background during the morph
            holder.getMessageLayout().setBackground(layeredBackground);

            // fixed pixel size from the input field bounds until the end state switches to wrap
            // content
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getMessageLayout().getLayoutParams();
            params.width = textWidth;
            params.height = textHeight;
            holder.getMessageLayout().requestLayout();

            // the time label starts pushed down by its own height and hidden; the time animator
            // later makes it visible and slides it up
            if (timeHeight != 0f) {
                holder.getTimeView().setTranslationY(timeHeight);
                holder.getTimeView().setVisibility(View.INVISIBLE);
            }
        }

        void applyEndState(TextMessageViewHolder holder) {
            // scale is reset here because the start state never sets it and the keyframes only
            // return to 1 on a full run
            holder.getMessageLayout().setScaleX(1);
            holder.getMessageLayout().setScaleY(1);
            holder.getMessageLayout().setTranslationX(endTranslationX);
            holder.getMessageLayout().setTranslationY(endTranslationY);

            holder.getMessageLayout().setPadding(
                    layoutPaddingLeft,
                    layoutPaddingTop,
                    layoutPaddingRight,
                    layoutPaddingBottom
            );

            holder.getMessageView().setTextColor(messageTextColor);
            holder.getMessageView().setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize);

            if (background != null) {
                // the primary listener changes this drawable's alpha through the layer, so it is
                // set back to fully opaque before being reattached
                background.setAlpha(endBackgroundAlpha);
            }
            holder.getMessageLayout().setBackground(background);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getMessageLayout().getLayoutParams();
            // wrap content hands sizing back to the layout instead of the animated pixel values
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.getMessageLayout().requestLayout();

            if (timeHeight != 0f) {
                holder.getTimeView().setTranslationY(timeEndTranslation);
                holder.getTimeView().setVisibility(View.VISIBLE);
            }
        }

        /**
         * each known name maps to a holder running from the captured start value to the end value;
         * any other name throws IllegalArgumentException
         */
        public PropertyValuesHolder createPropertyValuesHolder(String property) {
            switch (property) {
                case SIZE_PROPERTY_X:
                    return PropertyValuesHolder.ofInt(property, textWidth, layoutWidth);
                case SIZE_PROPERTY_Y:
                    return PropertyValuesHolder.ofInt(property, textHeight, layoutHeight);
                case POSITION_PROPERTY_X:
                    return PropertyValuesHolder.ofFloat(property, startTranslationX, endTranslationX);
                case POSITION_PROPERTY_Y:
                    return PropertyValuesHolder.ofFloat(property, startTranslationY, endTranslationY);
                case PADDING_PROPERTY_X:
                    return PropertyValuesHolder.ofInt(property, textPaddingLeft, layoutPaddingLeft);
                case PADDING_PROPERTY_X1:
                    return PropertyValuesHolder.ofInt(property, textPaddingRight, layoutPaddingRight);
                case PADDING_PROPERTY_Y:
                    return PropertyValuesHolder.ofInt(property, textPaddingTop, layoutPaddingTop);
                case PADDING_PROPERTY_Y1:
                    return PropertyValuesHolder.ofInt(property, textPaddingBottom, layoutPaddingBottom);
                case TEXT_COLOR_PROPERTY:
                    // an ARGB evaluator blends each channel separately; plain int interpolation of
                    // packed colors would pass through unrelated colors
                    return PropertyValuesHolder.ofObject("textColor", ArgbEvaluatorCompat.getInstance(), textColor, messageTextColor);
                case TEXT_SIZE_PROPERTY:
                    return PropertyValuesHolder.ofFloat(property, textSize, messageTextSize);
                case ALPHA_PROPERTY:
                    return PropertyValuesHolder.ofInt(property, startBackgroundAlpha, endBackgroundAlpha);
                case BG_SCALE_PROPERTY:
                    // dips to 0.9 at 60% of the run and returns to 1 at the end
                    return PropertyValuesHolder.ofKeyframe(property,
                            Keyframe.ofFloat(0, 1f),
                            Keyframe.ofFloat(FAST_PHASE_FRACTION, 0.9f),
                            Keyframe.ofFloat(1, 1f));
                case TIME_TRANSLATION_PROPERTY:
                    return PropertyValuesHolder.ofFloat(property, timeHeight, timeEndTranslation);
                default:
                    throw new IllegalArgumentException("Unknown property: " + property);
            }
        }
    }
}
