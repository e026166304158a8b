/*
 * Contract for building SortFilterInfo from an optional name and a The-stripping flag.
 */
package app.sortfilter.info

import fm.awa.data.sort_filter.dto.SortFilterInfo

/**
 * [SortFilterInfo] の生成を受け持つ
 */
interface SortFilterInfoFactory {

    fun createInfo(name: String?, stripThe: Boolean): SortFilterInfo
}
