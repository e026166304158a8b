/*
 * Contract for turning a TagRelatedPlaylistsProto into a TagRelatedPlaylists record keyed by tag
 * id, stamped with a load time the caller supplies.
 */
package app.playlist.convert

import app.playlist.model.TagRelatedPlaylists
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.TagRelatedPlaylistsProto
import io.realm.Realm

interface TagRelatedPlaylistsMapper {
    fun convert(
        tagId: String,
        realm: Realm,
        proto: TagRelatedPlaylistsProto,
        dataSet: DataSet,
        loadedAt: Long,
    ): TagRelatedPlaylists
}
