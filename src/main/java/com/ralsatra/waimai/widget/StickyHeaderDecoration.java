/*
 * Draws sticky section headers for a RecyclerView of goods. Adapter positions are grouped into
 * sections by adding up the list sizes in goodsByType, in the map's iteration order, so that order
 * must match the adapter's item order for headers to line up. getItemOffsets reserves header space
 * above the first item of each section. onDrawOver paints a title header in that space, and pins a
 * header for the topmost visible child at the list's top. Nothing is reserved or drawn while types
 * is null.
 */
package com.ralsatra.waimai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
  /**
   * Raw pixels, not dp. drawHeader places the title baseline 60 px below a header's top and 40 px
   * in from its left edge.
   */
  private static final int HEADER_HEIGHT = 90;  // 类别高度

  private static final int HEADER_MARGIN_LEFT = 0;
  private static final int HEADER_MARGIN_RIGHT = 0;
  private static final int HEADER_MARGIN_TOP = 0;

  private Paint backgroundPaint;
  private Paint textPaint;
  private List<Type> types;
  private HashMap<Integer, ArrayList<Goods>> goodsByType;

  public StickyHeaderDecoration(List<Type> types, HashMap<Integer, ArrayList<Goods>> goodsByType) {
    backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    backgroundPaint.setAntiAlias(true);

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setAntiAlias(true);
    textPaint.setTypeface(Typeface.DEFAULT);
    textPaint.setFakeBoldText(false);
    String color = "#000000";
    textPaint.setColor(Color.parseColor(color));

    this.types = types;
    this.goodsByType = goodsByType;
  }

  private void drawHeader(String title, Canvas c, int l, int t, int r, int b) {
    int color = Color.parseColor("#ffffff");
    backgroundPaint.setColor(color);
    c.drawRect(l, t, r, b, backgroundPaint);
    c.drawText(title, l + 40, t + 60, textPaint);
  }

  /**
   * 根据position判断索引获取组名
   */
  private String getSectionTitle(int position) {
    // Walks cumulative section sizes. With sizes 3 and 2, positions 0–2 give the first section's
    // title and 3–4 the second's; a position past the total yields "". An empty list adds nothing
    // and is never chosen. The title is read from the section's first Goods.
    if (goodsByType != null) {
      int index = 0;

      for (Map.Entry<Integer, ArrayList<Goods>> entry : goodsByType.entrySet()) {
        index += entry.getValue().size();

        if (position < index) {
          return entry.getValue().get(0).title;
        }
      }
    }
    return "";
  }

  /**
   * 判断当前区块是否为新区块的开始
   */
  private boolean isSectionStart(int position) {
    // The check runs before the size is added, so it tests each section's starting offset. With
    // sizes 3 and 2, starts are 0 and 3.
    if (goodsByType != null) {
      int index = 0;

      for (Map.Entry<Integer, ArrayList<Goods>> entry : goodsByType.entrySet()) {
        if (index == position) {
          return true;
        }

        index += entry.getValue().size();
      }
    }
    return false;
  }

  /**
   * 判断当前区块是否为区块的结束
   */
  private boolean isSectionEnd(int position) {
    // The check runs after the size is added, so it matches each section's last position. With
    // sizes 3 and 2, ends are 2 and 4.
    if (goodsByType != null) {
      int index = 0;

      for (Map.Entry<Integer, ArrayList<Goods>> entry : goodsByType.entrySet()) {
        index += entry.getValue().size();
        if ((index - 1) == position) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // A view that is being removed reports NO_POSITION (-1). That never matches a section start,
    // so the view gets no header space.
    int position = parent.getChildAdapterPosition(view);
    if (types != null) {
      if (isSectionStart(position)) {
        outRect.top = HEADER_HEIGHT;
        outRect.left = 0;
        outRect.right = 0;
      } else {
        outRect.top = 0;
        outRect.left = 0;
        outRect.right = 0;
      }
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(c, parent, state);
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    int count = parent.getChildCount();
    for (int index = 0; index < count; index++) {
      View view = parent.getChildAt(index);
      int position = parent.getChildAdapterPosition(view);
      // Converts 14sp to pixels for each child using the current display's font scale.
      textPaint.setTextSize(spToPx(parent.getContext(), 14));

      if (types != null) {
        int l = view.getLeft() + HEADER_MARGIN_LEFT;
        int r = view.getRight() + HEADER_MARGIN_RIGHT;

        // Children below the first draw their header in the gap reserved by getItemOffsets,
        // directly above the item's top.
        if (index != 0) {
          if (isSectionStart(position)) {
            int t = view.getTop() - HEADER_HEIGHT + HEADER_MARGIN_TOP;
            int b = view.getTop() + HEADER_MARGIN_TOP;
            drawHeader(getSectionTitle(position), c, l, t, r, b);
          }
        } else {
          // The topmost child always gets a header at the list's top padding, even mid-section,
          // which makes the header sticky.
          int top = parent.getPaddingTop();
          int bottom;

          // When the top child is its section's last item, the header is pushed up with the item's
          // bottom. With padding 0 and an item bottom of 50, t is -40, so the header spans -40 to
          // 50 and slides out as the next section arrives.
          if (isSectionEnd(position)) {
            int t = view.getBottom() - HEADER_HEIGHT;
            if (t < top) {
              top = t;
            }
          }
          bottom = top + HEADER_HEIGHT;

          drawHeader(getSectionTitle(position), c, l, top, r, bottom);
        }
      }
    }
  }

  /**
   * Multiplies by scaledDensity and rounds by adding 0.5 before truncating. For example, 14sp at a
   * scale of 2.0 gives 28.
   */
  public static int spToPx(Context context, float spValue) {
    final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
    return (int) (spValue * fontScale + .5f);
  }
}
