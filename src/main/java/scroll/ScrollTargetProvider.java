package scroll;

import android.view.View;

/**
 * Implemented by a page that tells its container which child view scrolls, so the container
 * can ask whether that view can still move.
 */
public interface ScrollTargetProvider {
    View getScrollTarget();
}
