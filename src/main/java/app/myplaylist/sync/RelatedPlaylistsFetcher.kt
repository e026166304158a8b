/*
 * Contract whose Completable finishes once up to a given limit of a playlist's related playlists
 * are loaded.
 */
package app.myplaylist.sync

import io.reactivex.rxjava3.core.Completable

// Fetch and store
interface RelatedPlaylistsFetcher {
    fun fetchRelatedPlaylists(playlistId: String, limit: Int): Completable
}
