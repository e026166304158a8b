/*
 * Holds sort dialog state; its one case carries the playlist sort setting.
 */
package app.myplaylist.sort

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

sealed class SortDialogState {

    data class SortDialog(val sortSetting: MyPlaylistSortSettings.ForPlaylist) : SortDialogState()
}
