/*
 * Immutable holder pairing a sort section with a sort index, sort name and filter name.
 */
package fm.awa.data.sort_filter.dto

import app.sort.setting.SortSection

data class SortFilterInfo (
    val sortCategory: SortSection,
    val sortIndex:String,
    val sortName:String,
    val filterName:String
)
