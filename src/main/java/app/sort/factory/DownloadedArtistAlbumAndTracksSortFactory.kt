package app.sort.factory

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import g.a.u.b.c_2

interface DownloadedArtistAlbumAndTracksSortFactory {
    /**
     * Builds the c_2 for a downloaded artist album-and-tracks sort condition.
     */
    fun createDownloadedArtistAlbumAndTracksSort(condition: DownloadedSortSetting.ForArtistAlbumAndTracks): c_2
}
