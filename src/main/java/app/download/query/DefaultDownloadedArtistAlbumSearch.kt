/*
 * Returns one artist's downloaded albums and tracks as Realm results, filtered by an optional
 * keyword. The keyword is normalized by a shared helper, and the sort condition picks which of two
 * store queries runs for the given artist id.
 */
package app.download.query

import app.track.sortrecord.TrackItemRecord
import app.download.artist.DownloadedTrackStore
import app.sort.setting.SortKeyHelper
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistAlbumAndTracksSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

public class DefaultDownloadedArtistAlbumSearch(
    private val downloadedArtistAlbumOrTrackRepository: DownloadedTrackStore
) : DownloadedArtistAlbumSearch {

    override fun searchArtistAlbumsAndTracks(
        artistId: String,
        sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks,
        keyword: String?
    ): RealmResults<TrackItemRecord> {
        // Normalization goes through SortKeyHelper rather than the inline hiragana-to-katakana and
        // upper-case step used by the other search classes, so any handling of a null keyword
        // belongs to the helper.
        val searchKeyword = SortKeyHelper.toUpperKana(keyword)

        // This when is an expression with no else branch, so every sort condition needs a branch
        // of its own.
        return when (sortSetting.sortCondition) {
            DownloadedArtistAlbumAndTracksSortCondition.RECENTLY_ADDED -> {
                downloadedArtistAlbumOrTrackRepository.findTracksByAlbum(artistId, searchKeyword)
            }
            DownloadedArtistAlbumAndTracksSortCondition.ALBUM_NAME -> {
                downloadedArtistAlbumOrTrackRepository.findTracksSortedByName(artistId, searchKeyword)
            }
        }
    }
}
