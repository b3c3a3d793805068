// Stand-in for Flipboard bottomsheet-core 1.5.x (com.flipboard.bottomsheet.OnSheetDismissedListener).
package com.flipboard.bottomsheet;

public interface OnSheetDismissedListener {
    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
