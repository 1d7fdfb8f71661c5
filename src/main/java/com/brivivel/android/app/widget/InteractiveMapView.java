/*
 * Draws an image and, over it, a red stroked rectangle around the booth whose id matches
 * selectedBoothId. Booth rectangles are given in the image's own pixel coordinates and are mapped
 * through the image matrix and the padding at draw time, so they follow any scaling of the image.
 * setBooths can pin a booth through fixedBooth, after which selectBooth has no effect. Both the
 * selected id and the pin are saved to and restored from InteractiveMapSavedState.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivivel.android.app.model.features.items.Booth;

import java.util.Collections;
import java.util.List;

/**
 * The picture of an interactive map with its selected booth outlined. A fixed booth (one the map
 * was opened for) stays selected; the selection survives a recreation (InteractiveMapSavedState).
 */
public class InteractiveMapView extends AppCompatImageView {
    public List<Booth> booths = Collections.emptyList();
    public String selectedBoothId;
    public boolean fixedBooth;
    private final Paint outline = new Paint();

    public InteractiveMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(4);
        outline.setColor(0xFFE53935);
    }

    public void setBooths(List<Booth> booths, String fixedBoothId) {
        this.booths = booths;
        // A null fixed id keeps any earlier selection and pin, so this method never clears
        // fixedBooth.
        if (fixedBoothId != null) {
            selectedBoothId = fixedBoothId;
            fixedBooth = true;
        }
        invalidate();
    }

    /**
     * Selects the booth, unless another one is fixed.
     */
    public void selectBooth(String boothId) {
        if (!fixedBooth) {
            selectedBoothId = boothId;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Booth booth : booths) {
            // With no booth selected, equals(null) is false and nothing is outlined. Without a
            // drawable, no outline is drawn either.
            if (booth.id().equals(selectedBoothId) && getDrawable() != null) {
                RectF area = new RectF(booth.x(), booth.y(), booth.x() + booth.width(), booth.y() + booth.height());
                // This maps the booth rectangle from image pixels to view space. For example, a
                // 100-pixel-wide booth in an image scaled by 0.5 becomes 50 pixels wide. The
                // padding offset is added separately because the image matrix does not include it.
                getImageMatrix().mapRect(area);
                area.offset(getPaddingLeft(), getPaddingTop());
                canvas.drawRect(area, outline);
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return new InteractiveMapSavedState(super.onSaveInstanceState(), selectedBoothId, fixedBooth);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        InteractiveMapSavedState saved = (InteractiveMapSavedState) state;
        super.onRestoreInstanceState(saved.getBaseState());
        // Booths are not part of the saved state; only the selection and the pin come back, and
        // the booth list must be supplied again through setBooths.
        selectedBoothId = saved.getSelectedBoothId();
        fixedBooth = saved.getFixedBooth();
    }
}
