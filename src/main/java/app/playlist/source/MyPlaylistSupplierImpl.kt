package app.playlist.source

import app.myplaylist.sync.PlaylistCacheActions
import g.a.u.b.c_2

class MyPlaylistSupplierImpl(
    private val myPlaylistCommand: PlaylistCacheActions
) : MyPlaylistSupplier {
    override fun invoke(): c_2 {
        // Takes no arguments; the result comes straight from clearAllAlbumPlaylists.
        return myPlaylistCommand.clearAllAlbumPlaylists()
    }
}
