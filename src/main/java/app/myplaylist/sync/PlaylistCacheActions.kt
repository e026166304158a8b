package app.myplaylist.sync

import io.reactivex.rxjava3.core.Completable

/**
 * Album and track caches are cleared separately, either per id or all at once.
 */
interface PlaylistCacheActions {
    fun clearAlbumPlaylists(id: String): Completable

    fun clearTrackPlaylists(id: String): Completable

    fun clearAllAlbumPlaylists(): Completable

    fun clearAllTrackPlaylists(): Completable

    fun clearPlaylistsCache(id: String): Completable
}
