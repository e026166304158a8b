/*
 * Implements RelatedPlaylistsSource by delegating to RelatedPlaylistsProvider with the same
 * playlist id.
 */
package app.playlist.source2

import app.myplaylist.sync.RelatedPlaylistsProvider
import app.playlist.model.RelatedPlaylists
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class RelatedPlaylistsSourceImpl(
    private val relatedPlaylistsQuery: RelatedPlaylistsProvider
) : RelatedPlaylistsSource {
    override fun getRelatedPlaylists(playlistId: String): Flowable<RealmResults<RelatedPlaylists>> =
        deferFlowable {
            // The provider call is wrapped in the lambda passed to deferFlowable rather than made
            // directly.
            relatedPlaylistsQuery.getRelatedPlaylists(playlistId)
        }
}
