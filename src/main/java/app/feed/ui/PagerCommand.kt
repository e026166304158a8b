/*
 * Commands for the home pager. ScrollTo names the tab to move to.
 */
package app.feed.ui

sealed class PagerCommand {

    data class ScrollTo(
        val pagerItemType: HomeTab
    ) : PagerCommand()
}
