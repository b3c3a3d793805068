package receiveaddress;

/**
 * The address list screen as its adapter sees it: shows the empty state when no address is left.
 */
public interface ReceiveAddressView {
    void showEmptyState(boolean isEmpty);
}
