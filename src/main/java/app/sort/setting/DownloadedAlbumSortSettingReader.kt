package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import g.a.u.b.j_2

/**
 * Exposes the downloaded-album sort setting in ForAlbum form through j_2.
 */
interface DownloadedAlbumSortSettingReader {

    fun observe(): j_2<DownloadedSortSetting.ForAlbum>
}
