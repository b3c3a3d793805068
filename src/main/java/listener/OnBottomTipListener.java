package listener;

/**
 * Told by the cart bar when the cart amount changes and whether its bottom tip takes taps.
 */
public interface OnBottomTipListener {
    void onAmountChanged(double amount);

    void setBottomTipClickable(boolean clickable);
}
