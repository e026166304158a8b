package app.tag.repository

import app.tag.model.PlaylistTagAll
import fm.awa.data.proto.PlaylistTagAllProto
import app.realm.d1

/**
 * Saves playlist tag data and reads it back by playlist id.
 */
interface PlaylistTagAllStore {
    fun saveTagAll(proto: PlaylistTagAllProto, playlistId: String)
    fun queryById(playlistId: String): d1<PlaylistTagAll>
}
