package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import g.a.u.b.j_2

/**
 * Exposes the downloaded-artist sort setting in ForArtist form through j_2.
 */
interface DownloadedArtistSortSettingReader {

    fun observe(): j_2<DownloadedSortSetting.ForArtist>
}
