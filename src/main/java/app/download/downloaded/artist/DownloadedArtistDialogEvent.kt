/*
 * Sealed set of dialog requests for the downloaded-artist screen; currently it has one case, the
 * sort dialog, which carries the artist sort setting.
 */
package app.download.downloaded.artist

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting

sealed class DownloadedArtistDialogEvent {
    /**
     * ソート設定ダイアログを表示する
     *
     * @param sortSetting ソート設定
     */
    data class SortDialog internal constructor(
        val sortSetting: DownloadedSortSetting.ForArtist
    ) : DownloadedArtistDialogEvent()
}
