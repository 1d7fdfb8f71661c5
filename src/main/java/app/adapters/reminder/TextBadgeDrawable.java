/*
 * A drawable that draws only a short text, bold, 9 sp and anti-aliased, centred horizontally in
 * its bounds with the baseline 17 dp from the canvas top. Alpha and colour filter go to the same
 * Paint used for drawing.
 */
package app.adapters.reminder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.brivivel.android.app.utils.Utils;

public class TextBadgeDrawable extends Drawable {
    public final Paint paint;
    public final String text;
    public Context context;

    public TextBadgeDrawable(Context context, String text) {
        this.context = context;
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.text = text;
        paint = new Paint();
        // applyDimension scales 9 sp by the display's scaled density, so the text follows the
        // user's font size setting.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9.0f, displayMetrics));
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        // The y value is the text baseline, not its top, measured from the canvas origin rather
        // than from getBounds().top.
        canvas.drawText(text, getBounds().width() / 2.0f, Utils.dipToPixels(context, 17.0f), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because only the glyphs are drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
