package app.cache.myplaylist.command

import app.myplaylist.sync.PlaylistCacheActions
import io.reactivex.rxjava3.core.Completable

class MyPlaylistCommandSourceImpl(
    private val myPlaylistCommand: PlaylistCacheActions
) : MyPlaylistCommandSource {

    override operator fun invoke(): Completable {
        // Errors from clearing album playlists reach the caller unchanged.
        return myPlaylistCommand.clearAllAlbumPlaylists()
    }
}
