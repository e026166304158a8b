package app.playlist.tags

import app.core.data.tag.PlaylistTagAllSync
import g.a.u.b.c_2

class PlaylistTagSourceImpl(
    private val playlistTagAllCommand: PlaylistTagAllSync
) : PlaylistTagSource {
    override fun invoke(playlistId: String): c_2 {
        // playlistId is forwarded unchanged; nothing here checks it, even when empty.
        return playlistTagAllCommand.syncPlaylistTagAll(playlistId)
    }
}
