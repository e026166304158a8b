/*
 * Declares the one-off events the home pager sends on its bottom-menu channel.
 */
package app.feed.ui

sealed class HomePagerEvent {
    object Default : HomePagerEvent()
}
