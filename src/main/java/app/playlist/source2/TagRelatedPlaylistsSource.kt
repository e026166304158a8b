/*
 * Declares the contract for a stream of Realm TagRelatedPlaylists results for one tag id.
 */
package app.playlist.source2

import app.playlist.model.TagRelatedPlaylists
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface TagRelatedPlaylistsSource {
    fun getTagRelatedPlaylists(tagId: String): Flowable<RealmResults<TagRelatedPlaylists>>
}
