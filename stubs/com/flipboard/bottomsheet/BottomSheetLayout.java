// Stand-in for Flipboard bottomsheet-core 1.5.x (com.flipboard.bottomsheet.BottomSheetLayout): a
// frame whose first child is the content; showWithSheetView lays a sheet over it from the bottom,
// on a dimmed backdrop that dismisses the sheet when tapped, and reports state changes.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArraySet;

public class BottomSheetLayout extends FrameLayout {

    public enum State {
        HIDDEN,
        PREPARING,
        PEEKED,
        EXPANDED
    }

    public interface OnSheetStateChangeListener {
        void onSheetStateChanged(State state);
    }

    private final CopyOnWriteArraySet<OnSheetStateChangeListener> onSheetStateChangeListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<OnSheetDismissedListener> onSheetDismissedListeners = new CopyOnWriteArraySet<>();
    private State state = State.HIDDEN;
    private View sheetView;
    private View dimView;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showWithSheetView(View sheetView) {
        if (state != State.HIDDEN) {
            dismissSheet();
        }
        setState(State.PREPARING);
        dimView = new View(getContext());
        dimView.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        dimView.setOnClickListener(v -> dismissSheet());
        addView(dimView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (sheetView.getParent() instanceof ViewGroup) {
            ((ViewGroup) sheetView.getParent()).removeView(sheetView);
        }
        ViewGroup.LayoutParams given = sheetView.getLayoutParams();
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.sheetView = sheetView;
        sheetView.setClickable(true);
        addView(sheetView, params);
        setState(State.PEEKED);
    }

    /**
     * Only the reported state changes here; the sheet keeps its size and place. The library slides
     * it up to full height.
     */
    public void expandSheet() {
        if (sheetView != null) {
            setState(State.EXPANDED);
        }
    }

    public void peekSheet() {
        if (sheetView != null) {
            setState(State.PEEKED);
        }
    }

    public void dismissSheet() {
        if (state == State.HIDDEN || sheetView == null) {
            return;
        }
        View dismissed = sheetView;
        sheetView = null;
        // Both views are removed at once, with no slide-out. The library animates the sheet away
        // before removing it.
        removeView(dismissed);
        removeView(dimView);
        dimView = null;
        setState(State.HIDDEN);
        for (OnSheetDismissedListener listener : onSheetDismissedListeners) {
            listener.onDismissed(this);
        }
    }

    public boolean isSheetShowing() {
        return state != State.HIDDEN;
    }

    public State getState() {
        return state;
    }

    public View getSheetView() {
        return sheetView;
    }

    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void setState(State state) {
        if (this.state != state) {
            this.state = state;
            for (OnSheetStateChangeListener listener : onSheetStateChangeListeners) {
                listener.onSheetStateChanged(state);
            }
        }
    }

    public void addOnSheetStateChangeListener(OnSheetStateChangeListener onSheetStateChangeListener) {
        onSheetStateChangeListeners.add(onSheetStateChangeListener);
    }

    public void removeOnSheetStateChangeListener(OnSheetStateChangeListener onSheetStateChangeListener) {
        onSheetStateChangeListeners.remove(onSheetStateChangeListener);
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener onSheetDismissedListener) {
        onSheetDismissedListeners.add(onSheetDismissedListener);
    }

    public void removeOnSheetDismissedListener(OnSheetDismissedListener onSheetDismissedListener) {
        onSheetDismissedListeners.remove(onSheetDismissedListener);
    }
}
