/*
 * Answers playlist tag lookups by passing the id straight to PlaylistTagAllStore.queryById. It
 * returns those RealmResults unchanged, with no network call.
 */
package app.core.data.tag

import app.tag.model.PlaylistTagAll
import app.tag.repository.PlaylistTagAllStore
import io.realm.RealmResults

internal class PlaylistTagAllReaderImpl(
    private val playlistTagAllRepository: PlaylistTagAllStore
) : PlaylistTagAllReader {
    override fun findPlaylistTagAll(playlistId: String): RealmResults<PlaylistTagAll> {
        return playlistTagAllRepository.queryById(playlistId)
    }
}
