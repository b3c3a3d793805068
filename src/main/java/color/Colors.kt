package color

import android.graphics.Color

/**
 * Colour from "#RRGGBB" / "#AARRGGBB" server text; the default when empty or malformed.
 */
fun parseColorOrDefault(color: String?, default: Int = Color.BLACK): Int {
    if (color.isNullOrBlank()) return default
    return try {
        Color.parseColor(color.trim())
    } catch (e: IllegalArgumentException) {
        default
    }
}
