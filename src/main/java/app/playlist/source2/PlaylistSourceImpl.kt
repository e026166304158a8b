/*
 * Implements PlaylistSource by handing the playlist id to PlaylistProvider.getPlaylist.
 */
package app.playlist.source2

import app.myplaylist.sync.PlaylistProvider
import app.playlist.model.Playlist
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class PlaylistSourceImpl(
    private val playlistQuery: PlaylistProvider
) : PlaylistSource {
    override fun getPlaylist(playlistId: String): Flowable<RealmResults<Playlist>> =
        deferFlowable {
            // The provider call is made inside the lambda passed to deferFlowable.
            playlistQuery.getPlaylist(playlistId)
        }
}
