// Stand-in for SuperTextView (com.coorchice.library.SuperTextView): a TextView that draws a
// rounded solid shape under its text with an optional stroke. Reads the stv_corner, stv_solid,
// stv_stroke_width and stv_stroke_color attributes when the app's resources declare them.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {

    private float corner;
    private int solid = Color.TRANSPARENT;
    private float strokeWidth;
    private int strokeColor = Color.BLACK;
    private final GradientDrawable shape = new GradientDrawable();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        updateShape();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Only these four attributes are read. The library's other stv_ attributes, such as
        // per-corner switches and state drawables, have no effect in this stub.
        String[] names = {"stv_corner", "stv_solid", "stv_stroke_width", "stv_stroke_color"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (ids[i] == 0) {
                return;
            }
        }
        // obtainStyledAttributes needs the ids in ascending order; map each back to its name.
        int[] sorted = ids.clone();
        java.util.Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            corner = a.getDimension(java.util.Arrays.binarySearch(sorted, ids[0]), 0);
            solid = a.getColor(java.util.Arrays.binarySearch(sorted, ids[1]), Color.TRANSPARENT);
            strokeWidth = a.getDimension(java.util.Arrays.binarySearch(sorted, ids[2]), 0);
            strokeColor = a.getColor(java.util.Arrays.binarySearch(sorted, ids[3]), Color.BLACK);
        } finally {
            a.recycle();
        }
    }

    private void updateShape() {
        shape.setCornerRadius(corner);
        shape.setColor(solid);
        shape.setStroke((int) strokeWidth, strokeColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shape is drawn over the background and under the text, inset by half the stroke.
        int inset = (int) (strokeWidth / 2);
        shape.setBounds(inset, inset, getWidth() - inset, getHeight() - inset);
        shape.draw(canvas);
        super.onDraw(canvas);
    }

    public float getCorner() {
        return corner;
    }

    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        updateShape();
        return this;
    }

    public int getSolid() {
        return solid;
    }

    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        updateShape();
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public SuperTextView setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateShape();
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateShape();
        return this;
    }
}
