/*
 * Turns a recommend proto into a GenreSection whose items are the proto's playlists, converted
 * through the PlaylistEntityConverter.
 */
package app.home.convert

import app.library.model2.GenreSection
import app.listOrEmpty
import app.longOrZero
import app.playlist.convert.PlaylistEntityConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteOfficialLanmerixRecommendV4Proto
import io.realm.Realm

class OfficialLanmerixRecommendConverterImpl(
        val playlistConverter: PlaylistEntityConverter
) : OfficialLanmerixRecommendConverter {
    override fun convertRecommend(realm: Realm, proto: SiteOfficialLanmerixRecommendV4Proto, dataSet: DataSet): GenreSection {
        val playlists = playlistConverter.toEntities(realm, proto.playlists.listOrEmpty(), dataSet)

        return GenreSection().also { genreSection ->
            genreSection.id = proto.updatedAt.longOrZero()
            genreSection.timestamp = proto.cachedAt.longOrZero()
            genreSection.items += playlists
        }
    }
}
