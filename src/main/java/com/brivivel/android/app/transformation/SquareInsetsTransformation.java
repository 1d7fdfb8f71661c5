package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Makes the image square without cutting it: a non-square image is centred on a transparent square
 * whose side is its longer dimension. Used for icons shown in a circle or square frame.
 */
public class SquareInsetsTransformation implements Transformation {

    public static final SquareInsetsTransformation instance = new SquareInsetsTransformation();

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (width == height) {
            return source;
        }
        int size = Math.max(width, height);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(source, (size - width) / 2f, (size - height) / 2f, new Paint(Paint.FILTER_BITMAP_FLAG));
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "squareInsets()";
    }
}
