/*
 * Draws the image drawable clipped to a circle whose diameter is the smaller of the view's width
 * and height. onDraw converts the drawable to a bitmap and reuses the cached shader while that
 * bitmap stays the same. It then sets a matrix that scales and centres the bitmap over the square
 * before filling a circle with the shader. Drawables that toBitmap cannot convert go to the normal
 * ImageView drawing.
 */
package com.ralsatra.mall.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImage extends AppCompatImageView {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BitmapShader shader;
    private Matrix matrix = new Matrix();
    private Bitmap lastBitmap;

    public CircleImage(Context context) {
        this(context, null);
    }

    public CircleImage(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * BitmapDrawable yields its own bitmap, ColorDrawable a new bitmap of its bounds' size filled
     * with its colour, and anything else, null included, yields null.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof ColorDrawable) {
            Rect bounds = drawable.getBounds();
            int width = bounds.right - bounds.left;
            int height = bounds.bottom - bounds.top;

            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            final int color = colorDrawable.getColor();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            return bitmap;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap srcBitmap = toBitmap(drawable);
        if (srcBitmap == null) {
            // 将事件交给父类处理--它会做很复杂的绘制处理
            super.onDraw(canvas);
            return;
        }

        // The circle sits in the top-left min x min square: in a 300x200 view it spans x 0 to 200,
        // not the centre.
        final int min = Math.min(getWidth(), getHeight());

        // A new shader is built only on the first draw or when the bitmap differs from the cached
        // one.
        if (shader == null || !srcBitmap.equals(lastBitmap)) {
            lastBitmap = srcBitmap;
            shader = new BitmapShader(lastBitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
        }

        // One scale covers the min x min square and the bitmap is centred, so a non-square image
        // is cropped. For example, a 400x800 bitmap in a 200 view scales by 0.5.
        float scale = Math.max(min / (float) srcBitmap.getWidth(), min / (float) srcBitmap.getHeight());
        matrix.setScale(scale, scale);
        // Centres the scaled bitmap: for the 400x800 case the scaled size is 200x400, so dx is 0
        // and dy is -100, showing the middle half vertically.
        matrix.postTranslate((min - srcBitmap.getWidth() * scale) / 2f, (min - srcBitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        float radius = min / 2.0F;
        canvas.drawCircle(radius, radius, radius, paint);
    }
}
