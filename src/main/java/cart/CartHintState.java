package cart;

/**
 * Told by the cart hint which part of it applies: whether the "add more" gap shows (the hint then
 * takes taps) and the amount still missing, -1 when none.
 */
public interface CartHintState {
    void setGapVisible(boolean visible);

    void setGapAmount(double amount);
}
