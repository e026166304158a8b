/*
 * Actions for the sort dialog; SortDialog carries the chosen playlist sort setting.
 */
package app.playlist.sort

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

sealed class SortDialogAction {
    data class SortDialog(val sortSetting: MyPlaylistSortSettings.ForPlaylist) : SortDialogAction()
}
