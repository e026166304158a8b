/*
 * Effects for the home pager: Idle or Reset, each a single shared object.
 */
package app.feed.ui

sealed class PagerEffect {

    object Idle : PagerEffect()

    object Reset : PagerEffect()
}
