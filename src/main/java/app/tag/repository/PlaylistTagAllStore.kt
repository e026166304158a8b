/*
 * Declares how tag-all data for a playlist is saved from a proto and queried by playlist id.
 */
package app.tag.repository

import app.tag.model.PlaylistTagAll
import fm.awa.data.proto.PlaylistTagAllProto
import io.realm.RealmResults

interface PlaylistTagAllStore {
    fun saveTagAll(proto: PlaylistTagAllProto, playlistId: String)
    fun queryById(playlistId: String): RealmResults<PlaylistTagAll>
}
