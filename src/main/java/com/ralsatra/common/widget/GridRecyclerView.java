/*
 * Lets a RecyclerView laid out by a GridLayoutManager run a grid layout animation. When the
 * framework asks for a child's layout-animation parameters, it fills in grid parameters (index,
 * count, row, column and the row and column counts) from the manager's span count. With no
 * adapter, or any other layout manager, RecyclerView's own behaviour is used.
 */
package com.ralsatra.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose grid can run a layout animation cell by cell (row and column), as a
 * GridView does.
 */
public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        LayoutManager manager = getLayoutManager();
        if (getAdapter() != null && manager instanceof GridLayoutManager) {
            // A grid animation controller reads these grid parameters, so they are created once
            // per child's LayoutParams and reused on later layouts.
            GridLayoutAnimationController.AnimationParameters animation =
                    (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
            if (animation == null) {
                animation = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animation;
            }
            // The span count is taken as the number of columns, so cells are numbered row by row.
            int columns = ((GridLayoutManager) manager).getSpanCount();
            animation.count = count;
            animation.index = index;
            animation.columnsCount = columns;
            // Rows are rounded up: 7 cells in 3 columns give (7+2)/3 = 3 rows, and cell index 4
            // sits at row 1, column 1.
            animation.rowsCount = (count + columns - 1) / columns;
            animation.column = index % columns;
            animation.row = index / columns;
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}
