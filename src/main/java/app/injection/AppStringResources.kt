package app.injection

import fm.awa.liverpool.R

/**
 * String resources shared by text formatters: the patterns that join two or three non-empty
 * parts into one line.
 */
object AppStringResources {
    val twoItemsFormat = R.string.two_items_format
    val threeItemsFormat = R.string.three_items_format
}
