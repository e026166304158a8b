/*
 * Answers playlist queries from two places. Text search and counting read PlaylistStore, while
 * lookups by media id go to PlaylistSource. Each call is wrapped in a Maybe or Single on the io
 * scheduler, so the work runs only when subscribed.
 */
package app.local.artistmedia

import local.cache.PlaylistStore
import app.library.mediastore.PlaylistSource
import app.local.library.model.LocalPlaylist
import fm.awa.data.sort_filter.dto.local.LocalPlaylistSortCondition
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalPlaylistQueryImpl(private val localPlaylistApi: PlaylistSource, private val localPlaylistRepository: PlaylistStore) : LocalPlaylistQuery {
    override fun getPlaylistByMediaId(playlistMediaId: String): Maybe<LocalPlaylist> {
        // When findPlaylist returns null, Maybe.fromCallable completes empty instead of emitting.
        return Maybe.fromCallable{ getPlaylistById(playlistMediaId) }
            .subscribeOn(Schedulers.io())
    }

    override fun getPlaylistsByFilterText(filterText: String?, sortCondition: LocalPlaylistSortCondition): Single<List<LocalPlaylist>> {
        // Although subscribeOn comes after map, the search and the sort both run on the io thread,
        // because subscribeOn applies to the whole upstream.
        return Single.fromCallable{ queryPlaylistsByFilterText(filterText) }
            .map{ playlists: List<LocalPlaylist> -> sortPlaylists(sortCondition, playlists) }
            .subscribeOn(Schedulers.io())
    }

    override fun countPlaylists(): Single<Int> {
        return Single.fromCallable{ countPlaylistsFromRepository() }
            .subscribeOn(Schedulers.io())
    }

    override fun getPlaylistsByMediaIds(playlistMediaIds: List<String>): Single<List<LocalPlaylist>> {
        return Single.fromCallable{ queryPlaylistsByMediaIds(playlistMediaIds) }
            .subscribeOn(Schedulers.io())
    }

    private fun countPlaylistsFromRepository(): Int {
        return localPlaylistRepository.countPlaylists()
    }

    private fun queryPlaylistsByFilterText(query: String?): List<LocalPlaylist> {
        return localPlaylistRepository.searchPlaylists(query).orEmpty()
    }

    private fun sortPlaylists(localPlaylistSortCondition: LocalPlaylistSortCondition, playlists: List<LocalPlaylist>): List<LocalPlaylist> {
        @Suppress("NAME_SHADOWING") var playlists = playlists
        when (localPlaylistSortCondition) {
            // Only RECENTLY_ADDED reorders the list, newest createdAt first; other conditions keep
            // the store's order.
            LocalPlaylistSortCondition.RECENTLY_ADDED -> playlists = playlists.sortedByDescending(LocalPlaylist::createdAt)
            else -> {}
        }
        return playlists
    }

    private fun getPlaylistById(playlistMediaId: String): LocalPlaylist? {
        return localPlaylistApi.findPlaylist(playlistMediaId)
    }

    private fun queryPlaylistsByMediaIds(playlistMediaIds: List<String>): List<LocalPlaylist> {
        // Each id gets its own findPlaylist call. Ids with no playlist are dropped and the rest
        // keep the input order, so ids [p1, missing, p2] give two playlists.
        return playlistMediaIds
            .mapNotNull{ mediaId -> localPlaylistApi.findPlaylist(mediaId) }
    }
}
