/*
 * Maps a boolean onto a ViewSwitcher child index, changing it only when different.
 */
@file:JvmName("ViewSwitcherExtKt")

package app.ui.binding2

import android.widget.ViewSwitcher

internal fun ViewSwitcher.setShowSecond(showSecond: Boolean) {
    val next = if (showSecond) 1 else 0
    if (displayedChild != next) {
        displayedChild = next
    }
}
