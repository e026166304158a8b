package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import g.a.u.b.j_2

/**
 * Exposes the downloaded artist album-and-tracks sort setting through j_2.
 */
interface DownloadedArtistAlbumAndTracksSortSettingReader {

    fun observe(): j_2<DownloadedSortSetting.ForArtistAlbumAndTracks>
}
