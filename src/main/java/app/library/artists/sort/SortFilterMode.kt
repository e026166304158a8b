/*
 * Holds the sort-filter dialog state along with its artist sort setting.
 */
package app.library.artists.sort

import fm.awa.data.sort_filter.dto.local.LocalSortSetting

sealed class SortFilterMode {
    data class SortFilterDialog(
        val setting: LocalSortSetting.ForArtist
    ) : SortFilterMode()
}
