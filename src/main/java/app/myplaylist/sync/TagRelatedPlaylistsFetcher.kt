/*
 * Contract for loading tag-related playlists, either a first page or a page read with an offset.
 */
package app.myplaylist.sync

import io.reactivex.rxjava3.core.Completable

interface TagRelatedPlaylistsFetcher {
    fun fetchTagRelatedPlaylists(tagId: String, limit: Int): Completable
    fun fetchTagRelatedPlaylistsWithOffset(tagId: String, limit: Int): Completable
}
