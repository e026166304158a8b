/*
 * Declares the contract for a stream of Realm PlaylistDetail results for one playlist id.
 */
package app.playlist.source2

import app.playlist.model.PlaylistDetail
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface MyPlaylistDetailSource {
    fun getMyPlaylistDetail(playlistId: String): Flowable<RealmResults<PlaylistDetail>>
}
