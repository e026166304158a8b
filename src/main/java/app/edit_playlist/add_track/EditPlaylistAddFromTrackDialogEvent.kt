/*
 * Dialog requests for the edit-playlist track picker; its single case carries the current track
 * sort setting.
 */
package app.edit_playlist.add_track

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class EditPlaylistAddFromTrackDialogEvent {

    data class SortDialog(val sortSetting: FavoriteSortSetting.ForTrack) : EditPlaylistAddFromTrackDialogEvent()
}
