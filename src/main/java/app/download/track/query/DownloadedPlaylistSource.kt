package app.download.track.query

import app.track.sortrecord.PlaylistRecord
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

interface DownloadedPlaylistSource {

    /**
     * One playlist by id, still emitted as a d1 of records.
     */
    fun getDownloadedPlaylist(playlistId: String): Flowable<d1<PlaylistRecord>>

}
