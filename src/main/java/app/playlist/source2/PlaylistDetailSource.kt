/*
 * Declares the contract for a stream of Realm PlaylistOwnerEntry results for one playlist id.
 */
package app.playlist.source2

import app.playlist.model.PlaylistOwnerEntry
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface PlaylistDetailSource {
    fun getPlaylistDetail(playlistId: String): Flowable<RealmResults<PlaylistOwnerEntry>>
}
