package app.playlist.source

import app.myplaylist.sync.PlaylistDetailSyncer
import g.a.u.b.c_2

class PlaylistDetailImpl(
    private val playlistDetailCommand: PlaylistDetailSyncer
) : PlaylistDetailSource {
    override fun observePlaylistDetail(playlistId: String): c_2 {
        // No count or limit is passed, unlike the list sources in this package.
        return playlistDetailCommand.syncDetailById(playlistId)
    }
}
