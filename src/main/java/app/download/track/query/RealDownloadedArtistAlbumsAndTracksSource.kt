/*
 * Implements the artist albums-and-tracks source by forwarding artist id, sort setting and
 * optional search text to DownloadedArtistAlbumSearch.searchArtistAlbumsAndTracks. The call runs
 * inside a deferFlowable block, which produces the returned Flowable of Realm results.
 */
package app.download.track.query

import app.download.query.DownloadedArtistAlbumSearch
import app.track.sortrecord.TrackItemRecord
import app.resources.deferFlowable
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RealDownloadedArtistAlbumsAndTracksSource(private val downloadedArtistAlbumOrTrackQuery: DownloadedArtistAlbumSearch) : DownloadedArtistAlbumsAndTracksSource {

    override fun getDownloadedArtistAlbumsAndTracks(artistId: String, sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks, searchText: String?): Flowable<RealmResults<TrackItemRecord>> {
        return deferFlowable {
            // searchText goes to the keyword parameter unchanged, so a null searchText reaches the
            // query as null.
            downloadedArtistAlbumOrTrackQuery.searchArtistAlbumsAndTracks(artistId = artistId, sortSetting = sortSetting, keyword = searchText)
        }
    }

}
