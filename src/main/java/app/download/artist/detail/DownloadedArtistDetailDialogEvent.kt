/*
 * Four events, each carrying only the ids or the sort setting that its dialog needs to open.
 */
package app.download.artist.detail

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting

/**
 * Dialogs and menus the downloaded artist detail asks its fragment to show.
 */
sealed class DownloadedArtistDetailDialogEvent {

    /**
     * Carries the current sort setting so the dialog opens with it already chosen.
     */
    data class ShowSortDialog(val setting: DownloadedSortSetting.ForArtistAlbumAndTracks) : DownloadedArtistDetailDialogEvent()

    data class ShowTrackMenu(val artistId: String, val trackId: String) : DownloadedArtistDetailDialogEvent()

    data class ShowAlbumNotAvailable(val albumId: String) : DownloadedArtistDetailDialogEvent()

    data class ShowTrackNotAvailable(val trackId: String) : DownloadedArtistDetailDialogEvent()
}
