package listener;

/**
 * Receives a click on a list item with its position.
 */
public interface OnItemClickListener2<T> {
    void onItemClick(int position, T item);
}
