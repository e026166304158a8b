package app.cache.myplaylist.command

import app.myplaylist.sync.PlaylistCacheActions
import io.reactivex.rxjava3.core.Completable

class MyPlaylistCommandSourceImpl(
    private val myPlaylistCommand: PlaylistCacheActions
) : MyPlaylistCommandSource {

    override operator fun invoke(): Completable {
        // Errors from the sync reach the caller unchanged.
        return myPlaylistCommand.sync()
    }
}
