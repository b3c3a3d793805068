package homemodule

import android.view.View

/**
 * A module popup waiting until the list has scrolled its anchor to the top.
 */
class PopTask(val actionType: Int, val popView: View, val position: Int)
