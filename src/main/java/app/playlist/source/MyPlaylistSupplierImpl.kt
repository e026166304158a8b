package app.playlist.source

import app.myplaylist.sync.PlaylistCacheActions
import io.reactivex.rxjava3.core.Completable

class MyPlaylistSupplierImpl(
    private val myPlaylistCommand: PlaylistCacheActions
) : MyPlaylistSupplier {
    override fun invoke(): Completable {
        // Takes no arguments; the result comes straight from sync.
        return myPlaylistCommand.sync()
    }
}
