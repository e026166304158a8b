/*
 * Implements the single-playlist source by asking DownloadedPlaylistQuery for the given playlist
 * id inside a deferFlowable block. The result stays a Realm result set rather than a single
 * record.
 */
package app.download.track.query

import app.download.query.DownloadedPlaylistQuery
import app.track.sortrecord.PlaylistRecord
import app.resources.deferFlowable
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RealDownloadedPlaylistSource(private val downloadedPlaylistQuery: DownloadedPlaylistQuery) : DownloadedPlaylistSource {

    override fun getDownloadedPlaylist(playlistId: String): Flowable<RealmResults<PlaylistRecord>> {
        return deferFlowable {
            downloadedPlaylistQuery.getDownloadedPlaylist(playlistId = playlistId)
        }
    }

}
