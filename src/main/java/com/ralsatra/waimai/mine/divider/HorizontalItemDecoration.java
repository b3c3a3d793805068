package com.ralsatra.waimai.mine.divider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws light grey horizontal lines between the rows of a grid. It draws nothing unless the layout
 * manager is a GridLayoutManager.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

  private Paint paint;

  public HorizontalItemDecoration() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setDither(true);
    paint.setTextSize(3);
    paint.setColor(Color.parseColor("#E0E0E0"));
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

    if (layoutManager instanceof GridLayoutManager) {
    } else {
      return;
    }
    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
    final int spancount = gridLayoutManager.getSpanCount();
    // The adapter's item count only decides whether there is anything to draw; the loop runs over
    // the attached children and reads each child's adapter position.
    int childCount = parent.getAdapter().getItemCount();
    super.onDraw(c, parent, state);
    if (childCount == 0 || childCount < 0) {
      return;
    }
    int top = 0;
    // Draw a horizontal line at the start of each new row, at the top of that row's first child
    for (int i = 0; i < parent.getChildCount(); i++) {
      View mChildView = parent.getChildAt(i);
      if (mChildView == null) {
        continue;
      }
      final int itemPosition = parent.getChildAdapterPosition(mChildView);
      if (itemPosition % spancount == 0 && itemPosition > 0) {
        // Lines follow the rows as they scroll. For example, with 3 spans and 120px rows
        // unscrolled, lines fall at y=120 and y=240, inset 32px from each side.
        top = mChildView.getTop();
        c.drawLine(32, top, parent.getWidth() - 32, top, paint);
      }
    }
  }
}
