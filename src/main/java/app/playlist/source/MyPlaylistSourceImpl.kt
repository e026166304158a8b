package app.playlist.source

import app.myplaylist.sync.PlaylistCacheActions
import g.a.u.b.c_2

class MyPlaylistSourceImpl(
    private val myPlaylistCommand: PlaylistCacheActions
) : MyPlaylistSource {
    /**
     * No default is given here; the override takes the null default from the interface.
     */
    override fun observeMyPlaylist(
        playlistId: String,
        secondaryId: String?
    ): c_2 {
        return myPlaylistCommand.clearAlbumPlaylists(playlistId)
    }
}
