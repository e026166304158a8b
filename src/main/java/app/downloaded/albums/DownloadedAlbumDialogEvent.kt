package app.downloaded.albums

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting

/**
 * Pop-ups the downloaded-albums screen opens: the sort dialog with the current setting, the
 * alert for an album that can't be played, or an album's menu.
 */
sealed class DownloadedAlbumDialogEvent {
    data class ShowSortDialog(val sortSetting: DownloadedSortSetting.ForAlbum) : DownloadedAlbumDialogEvent()
    data class ShowNotAvailableAlbum(val albumId: String) : DownloadedAlbumDialogEvent()
    data class ShowAlbumMenu(val albumId: String) : DownloadedAlbumDialogEvent()
}
