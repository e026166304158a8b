/*
 * Contract for reading stored tag-related playlists, and for fetching one page of related playlist
 * ids by offset and limit.
 */
package app.myplaylist.sync

import app.playlist.model.TagRelatedPlaylists
import io.reactivex.rxjava3.core.Single
import io.realm.RealmResults

interface TagRelatedPlaylistsProvider {
    fun getTagRelatedPlaylists(tagId: String): RealmResults<TagRelatedPlaylists>
    fun fetchRelatedPlaylistIds(tagId: String, limit: Int, offset: Int): Single<List<String>>
}
