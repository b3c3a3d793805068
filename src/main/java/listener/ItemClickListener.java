package listener;

/**
 * Receives actions on a list item: a click with its action code, the screen location of an
 * added item (for the add-to-cart animation), and changed positions.
 */
public interface ItemClickListener<T> {
    void onItemClick(int position, T item, ClickAction action);

    default void onItemLocation(int[] location) {
    }

    default void onPositionsChanged(int[] positions) {
    }
}
