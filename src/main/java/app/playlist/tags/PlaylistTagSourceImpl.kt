/*
 * Forwards the playlist id unchanged to PlaylistTagAllSync.syncPlaylistTagAll and returns its
 * Completable, adding no logic of its own.
 */
package app.playlist.tags

import app.core.data.tag.PlaylistTagAllSync
import io.reactivex.rxjava3.core.Completable

class PlaylistTagSourceImpl(
    private val playlistTagAllCommand: PlaylistTagAllSync
) : PlaylistTagSource {
    override fun invoke(playlistId: String): Completable {
        return playlistTagAllCommand.syncPlaylistTagAll(playlistId)
    }
}
