/*
 * Draws the image's drawable clipped to a circle. onDraw turns the current drawable into a Bitmap
 * through toBitmap and wraps it in a BitmapShader, which is cached together with the bitmap it was
 * made from. It then scales and centres the shader so the bitmap covers a square whose side is the
 * shorter view edge, and paints a filled circle with it. Drawables that toBitmap cannot convert
 * fall back to the normal ImageView drawing.
 */
package com.ralsatra.waimai.mine.widget;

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

/**
 * 圆形ImageView
 */
public class CircleImage extends androidx.appcompat.widget.AppCompatImageView {
    private Paint paint;
    private Matrix matrix = new Matrix();
    private Bitmap bitmap;
    private BitmapShader shader;

    public CircleImage(Context context) {
        this(context, null);
    }

    public CircleImage(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The paint is created once with anti-aliasing; onDraw replaces only its shader.
     */
    public CircleImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    /**
     * 将Drawable对象转换成Bitmap对象
     *
     * @param drawable Drawable对象
     * @return 当为{@link BitmapDrawable}和{@link ColorDrawable}对象时, 转换成其对应的Bitmap对象, 其他的返回null
     */
    @Nullable
    private Bitmap toBitmap(Drawable drawable) {
        Bitmap bm = null;
        if (drawable instanceof BitmapDrawable) {
            bm = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            // A ColorDrawable is painted into a new ARGB_8888 bitmap the size of its bounds, so
            // each call returns a fresh Bitmap object.
            Rect bound = drawable.getBounds();
            // 第二步：通过获取到的宽和高创建一个对应大小的Bitmap对象，参数为图片的宽，高和色彩格式
            int w = bound.right - bound.left;
            int h = bound.bottom - bound.top;
            //获取颜色信息
            int color = ((ColorDrawable) drawable).getColor();
            int alpha = Color.alpha(color);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // 第三步：创建Canvas对象并以创建好的Bitmap对象为参数来构造该Canvas对象。
            Canvas canvas = new Canvas(bm);
            canvas.drawARGB(alpha, red, green, blue);
        }
        return bm;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Bitmap bitmap = toBitmap(getDrawable());
        if (bitmap != null) {
            int length = Math.min(getWidth(), getHeight());

            // The shader is rebuilt only when none exists yet or the drawable yields a bitmap not
            // equal to the cached one. A ColorDrawable creates a new bitmap on every draw, so it
            // is rebuilt every time.
            if (shader == null || !bitmap.equals(this.bitmap)) {
                this.bitmap = bitmap;
                shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
            if (shader != null) {
                // Both axes share one scale that covers length x length, and the image is centred,
                // so a non-square image is cropped. A 200x100 bitmap in a 100-pixel side scales by 1.0.
                float scale = Math.max((float) length / bitmap.getWidth(), (float) length / bitmap
                        .getHeight());
                matrix.setScale(scale, scale);
                // For the 200x100 bitmap in a 100-pixel square, the offset is ((100 - 200) / 2,
                // (100 - 100) / 2) = (-50, 0), which trims 50 pixels from each side.
                matrix.postTranslate((length - bitmap.getWidth() * scale) / 2f,
                        (length - bitmap.getHeight() * scale) / 2f);
                shader.setLocalMatrix(matrix);
            }

            paint.setShader(shader);
            // The circle's centre is (r, r) from the view's top-left corner, so in a non-square
            // view it sits against the left or top edge rather than in the middle; padding is not
            // taken into account.
            float r = length / 2f;
            canvas.drawCircle(r, r, r, paint);
        } else {
            super.onDraw(canvas);
        }

    }
}
