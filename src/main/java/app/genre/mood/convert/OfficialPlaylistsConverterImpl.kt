/*
 * Fills an OfficialPlaylists object keyed by the mood id. Its timestamps come from the proto, and
 * its playlist entities come from the shared playlist converter.
 */
package app.genre.mood.convert

import app.genre.mood.model.OfficialPlaylists
import app.longOrZero
import app.playlist.convert.PlaylistEntityConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.proto.SiteContentV4Proto
import io.realm.Realm

class OfficialPlaylistsConverterImpl(
    private val playlistConverter: PlaylistEntityConverter,
): OfficialPlaylistsConverter {

    override fun convert(moodId: MoodId, realm: Realm, proto: SiteContentV4Proto, dataSet: DataSet): OfficialPlaylists {
        return OfficialPlaylists().apply {
            id = moodId.id
            updatedAt = proto.updatedAt.longOrZero()
            cachedAt = proto.cachedAt.longOrZero()
            playlists.addAll(playlistConverter.toEntities(realm = realm, siteProtos = proto.playlists, dataSet = dataSet))
            // Counted from the proto list, not from the entities that were added.
            playlistCount = proto.playlists.size
        }
    }
}
