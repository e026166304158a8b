package ui.menu.sizing

import android.content.Context

/**
 * Works out the height of the space above a menu dialog's header, so that the header and the
 * menu items sit at the bottom of the screen. When header and items don't fit, the space is 0
 * and the menu scrolls.
 */
object SpacingCalculator {

    /**
     * [headerViewTop] and [menuWrapperTop] bound the header part, [menuHeight] is the height of
     * one menu item (all items share it) and [numOfActions] the number of items.
     */
    fun calculateMenuOffset(
        context: Context,
        headerViewTop: Int,
        menuWrapperTop: Int,
        menuHeight: Int,
        numOfActions: Int
    ): Int {
        val screenHeight = context.resources.displayMetrics.heightPixels
        val headerHeight = menuWrapperTop - headerViewTop
        return (screenHeight - headerHeight - menuHeight * numOfActions).coerceAtLeast(0)
    }
}
