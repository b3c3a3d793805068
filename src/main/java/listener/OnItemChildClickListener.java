package listener;

import android.view.View;

/**
 * Receives a click on a child view of a list item.
 */
public interface OnItemChildClickListener<T> {
    void onItemChildClick(View view, int position, T item);
}
