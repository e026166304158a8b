/*
 * Implements TagRelatedPlaylistsMapper by collecting the proto's playlist ids and passing them,
 * with the Realm and DataSet, to PlaylistEntityConverter to be resolved into entities.
 */
package app.playlist.convert

import app.listOrEmpty
import app.playlist.model.TagRelatedPlaylists
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.TagRelatedPlaylistsProto
import io.realm.Realm

internal class TagRelatedPlaylistsMapperImpl(
    private val playlistConverter: PlaylistEntityConverter,
) : TagRelatedPlaylistsMapper {
    override fun convert(tagId: String, realm: Realm, proto: TagRelatedPlaylistsProto, dataSet: DataSet, loadedAt: Long): TagRelatedPlaylists {
        return TagRelatedPlaylists().also {
            it.id = tagId
            it.loadedAt = loadedAt
            // mapNotNull skips entries with a null id, and the resolved entities are appended to
            // the list the new record starts with.
            it.playlists.addAll(playlistConverter.toEntitiesByIds(realm, proto.playlists.listOrEmpty().mapNotNull { playlist -> playlist.id }, dataSet))
        }
    }
}
