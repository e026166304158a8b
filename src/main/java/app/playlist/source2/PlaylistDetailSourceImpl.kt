/*
 * Implements PlaylistDetailSource over the app.myplaylist.sync type of the same simple name. The
 * import renames that type to PlaylistDetailQuery so the two names do not clash in this file.
 */
package app.playlist.source2

import app.myplaylist.sync.PlaylistDetailSource as PlaylistDetailQuery
import app.playlist.model.PlaylistOwnerEntry
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class PlaylistDetailSourceImpl(
    private val playlistDetailQuery: PlaylistDetailQuery
) : PlaylistDetailSource {
    override fun getPlaylistDetail(playlistId: String): Flowable<RealmResults<PlaylistOwnerEntry>> =
        deferFlowable {
            // The playlist id is handed to findPlaylistDetail unchanged, inside the lambda given
            // to deferFlowable.
            playlistDetailQuery.findPlaylistDetail(playlistId)
        }
}
