package app.download.track.query

import app.track.sortrecord.PlaylistRecord
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface DownloadedPlaylistSource {

    /**
     * One playlist by id, still emitted as a RealmResults of records.
     */
    fun getDownloadedPlaylist(playlistId: String): Flowable<RealmResults<PlaylistRecord>>

}
