/*
 * Contract for the albums and tracks of one downloaded artist, picked by artist id, sorted by the
 * given setting, narrowed by optional search text and emitted as Realm results.
 */
package app.download.track.query

import app.track.sortrecord.TrackItemRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface DownloadedArtistAlbumsAndTracksSource {

    fun getDownloadedArtistAlbumsAndTracks(artistId: String, sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks, searchText: String?): Flowable<RealmResults<TrackItemRecord>>

}
