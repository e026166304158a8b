/*
 * Wraps the sort condition for each kind of downloaded content in one sealed, parcelable type, so
 * a single value can carry whichever enum applies.
 */
package fm.awa.data.sort_filter.dto.downloaded

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DownloadedSortSetting : Parcelable {
    @Parcelize
    data class ForAlbum(val sortCondition: DownloadedAlbumSortCondition) : DownloadedSortSetting()

    @Parcelize
    data class ForArtist(val sortCondition: DownloadedArtistSortCondition) :
        DownloadedSortSetting()

    @Parcelize
    data class ForTrack(val sortCondition: DownloadedTrackSortCondition) : DownloadedSortSetting()

    @Parcelize
    data class ForPlaylist(val sortCondition: DownloadedPlaylistSortCondition) :
        DownloadedSortSetting()

    @Parcelize
    data class ForArtistAlbumAndTracks(val sortCondition: DownloadedArtistAlbumAndTracksSortCondition) :
        DownloadedSortSetting()
}
