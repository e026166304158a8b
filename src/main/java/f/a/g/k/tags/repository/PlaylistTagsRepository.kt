/*
 * Streams a playlist's tags as Realm results from the local reader. The query is passed to
 * deferFlowable as a lambda and is not run directly here.
 */
package f.a.g.k.tags.repository

import app.core.data.tag.PlaylistTagAllReader
import app.tag.model.PlaylistTagAll
import app.resources.deferFlowable
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class PlaylistTagsRepository(
    private val playlistTagAllQuery: PlaylistTagAllReader
) : PlaylistTagsSource {

    override fun loadPlaylistTags(playlistId: String): Flowable<RealmResults<PlaylistTagAll>> {
        return deferFlowable { playlistTagAllQuery.findPlaylistTagAll(playlistId) }
    }
}
