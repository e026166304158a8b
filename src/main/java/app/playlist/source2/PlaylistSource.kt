/*
 * Declares the contract for a stream of Realm Playlist results for one playlist id.
 */
package app.playlist.source2

import app.playlist.model.Playlist
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface PlaylistSource {
    fun getPlaylist(playlistId: String): Flowable<RealmResults<Playlist>>
}
