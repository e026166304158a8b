package app.sort.factory

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

interface DownloadedArtistAlbumAndTracksSortFactory {
    /**
     * Builds the Completable for a downloaded artist album-and-tracks sort condition.
     */
    fun createDownloadedArtistAlbumAndTracksSort(condition: DownloadedSortSetting.ForArtistAlbumAndTracks): Completable
}
