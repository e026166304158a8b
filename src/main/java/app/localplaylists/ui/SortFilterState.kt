/*
 * Sealed state whose only case, SortDialog, carries a playlist sort setting.
 */
package app.localplaylists.ui

import fm.awa.data.sort_filter.dto.local.LocalSortSetting

sealed class SortFilterState {
    data class SortDialog(val sortSetting: LocalSortSetting.ForPlaylist) : SortFilterState()
}
