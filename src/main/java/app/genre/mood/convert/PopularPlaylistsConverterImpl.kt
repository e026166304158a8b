/*
 * Fills a PopularPlaylists object keyed by the mood id. Its timestamps come from the proto, and
 * its playlist entities come from the shared playlist converter.
 */
package app.genre.mood.convert

import app.genre.mood.model.PopularPlaylists
import app.longOrZero
import app.playlist.convert.PlaylistEntityConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.proto.SiteContentV4Proto
import io.realm.Realm

class PopularPlaylistsConverterImpl(
    private val playlistConverter: PlaylistEntityConverter,
): PopularPlaylistsConverter {

    override fun convert(moodId: MoodId, realm: Realm, proto: SiteContentV4Proto, dataSet: DataSet): PopularPlaylists {
        return PopularPlaylists().apply {
            id = moodId.id
            updatedAt = proto.updatedAt.longOrZero()
            cachedAt = proto.cachedAt.longOrZero()
            // Unlike the official variant, no playlist count is stored alongside the list.
            playlists.addAll(playlistConverter.toEntities(realm = realm, siteProtos = proto.playlists, dataSet = dataSet))
        }
    }
}
