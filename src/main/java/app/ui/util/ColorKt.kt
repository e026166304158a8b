@file:JvmName("ColorKt")

package app.ui.util

import android.graphics.Color
import androidx.annotation.ColorInt
import timber.log.Timber

/**
 * Blank input gives null and the "#" prefix is optional. Three-digit shorthand is expanded, e.g.
 * "f80" becomes "#ff8800". Unparseable input is logged and gives null.
 */
@ColorInt
fun String.parseColorOrNull(): Int? = takeIf { it.isNotBlank() }
    ?.run {
        val colorString = if (startsWith("#")) this else "#$this"
        try {
            Color.parseColor(
                if (colorString.length == 4) {
                    "#${colorString[1]}${colorString[1]}${colorString[2]}${colorString[2]}${colorString[3]}${colorString[3]}"
                } else {
                    colorString
                }
            )
        } catch (ignored: Throwable) {
            Timber.w(ignored)
            null
        }
    }
