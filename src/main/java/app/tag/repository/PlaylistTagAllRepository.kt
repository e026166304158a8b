/*
 * Saves and reads PlaylistTagAll Realm objects for a playlist. Protos are converted together with
 * the playlist id and written inside a transaction. Reads match on the playlistId field.
 */
package app.tag.repository

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.tag.convert.PlaylistTagAllConverter
import app.tag.model.PlaylistTagAll
import fm.awa.data.proto.PlaylistTagAllProto
import io.realm.RealmResults

class PlaylistTagAllRepository(
    realmUtil: RealmUtil,
    private val playlistTagAllConverter: PlaylistTagAllConverter
) : BaseRealmRepository(realmUtil), PlaylistTagAllStore {
    /**
     * insertOrUpdate updates an object whose primary key already exists instead of adding a second
     * copy.
     */
    override fun saveTagAll(proto: PlaylistTagAllProto, playlistId: String) = runTransaction {
        it.insertOrUpdate(playlistTagAllConverter.convert(proto, playlistId))
    }

    /**
     * The field name is passed as the string "playlistId", so it must match the model's field; the
     * result is a list, so callers handle zero or many matches.
     */
    override fun queryById(playlistId: String): RealmResults<PlaylistTagAll> =
        queryList {
            RealmQueries.findAllByField(
                it,
                "playlistId",
                playlistId,
                PlaylistTagAll::class.java
            )
        }

}
