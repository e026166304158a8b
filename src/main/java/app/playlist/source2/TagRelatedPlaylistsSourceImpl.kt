/*
 * Implements TagRelatedPlaylistsSource by delegating to TagRelatedPlaylistsProvider.
 */
package app.playlist.source2

import app.myplaylist.sync.TagRelatedPlaylistsProvider
import app.playlist.model.TagRelatedPlaylists
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class TagRelatedPlaylistsSourceImpl(
    private val tagRelatedPlaylistsQuery: TagRelatedPlaylistsProvider
) : TagRelatedPlaylistsSource {
    override fun getTagRelatedPlaylists(tagId: String): Flowable<RealmResults<TagRelatedPlaylists>> =
        deferFlowable {
            // The tag id reaches getTagRelatedPlaylists unchanged, inside the lambda given to
            // deferFlowable.
            tagRelatedPlaylistsQuery.getTagRelatedPlaylists(tagId)
        }
}
