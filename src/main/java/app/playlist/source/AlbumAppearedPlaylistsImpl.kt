/*
 * Despite its observe name, this returns the Completable from
 * AlbumPlaylistsLoader.loadAlbumPlaylists for the album id, always passing a fixed count.
 */
package app.playlist.source

import app.myplaylist.sync.AlbumPlaylistsLoader
import io.reactivex.rxjava3.core.Completable

class AlbumAppearedPlaylistsImpl(
    private val albumAppearedPlaylistsCommand: AlbumPlaylistsLoader
) : AlbumAppearedPlaylistsSource {
    override fun observeAlbumAppearedPlaylists(albumId: String): Completable {
        return albumAppearedPlaylistsCommand.loadAlbumPlaylists(albumId, DEFAULT_COUNT)
    }

    companion object {
        /**
         * A count of 8 goes with every load; callers cannot change it.
         */
        private const val DEFAULT_COUNT = 8
    }
}
