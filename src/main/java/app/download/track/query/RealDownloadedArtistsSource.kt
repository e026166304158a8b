/*
 * Implements the artist source by passing the sort setting and optional search text to
 * DownloadedArtistSearch.searchArtists. The call runs inside a deferFlowable block, which produces
 * the returned Flowable of group records.
 */
package app.download.track.query

import app.download.query.DownloadedArtistSearch
import app.track.sortrecord.TrackGroupRecord
import app.resources.deferFlowable
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RealDownloadedArtistsSource(private val downloadedArtistQuery: DownloadedArtistSearch) : DownloadedArtistsSource {

    override fun getDownloadedArtists(sortSetting: DownloadedSortSetting.ForArtist, searchText: String?): Flowable<RealmResults<TrackGroupRecord>> {
        return deferFlowable {
            // searchText goes to the keyword parameter unchanged, so a null searchText reaches the
            // query as null.
            downloadedArtistQuery.searchArtists(sortSetting = sortSetting, keyword = searchText)
        }
    }

}
