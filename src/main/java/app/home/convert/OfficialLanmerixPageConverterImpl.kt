/*
 * Builds a ContentWrapper for the official page. The popular proto fills content and the recommend
 * proto fills genre, and any missing proto is replaced by the matching section of the wrapper
 * already stored in Realm. The wrapper takes the DataSet's load time as id and the caller's
 * position.
 */
package app.home.convert

import app.data.realm.RealmQueries
import app.library.model2.ContentWrapper
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteOfficialLanmerixPopularV4Proto
import fm.awa.data.proto.SiteOfficialLanmerixRecommendV4Proto
import io.realm.Realm

class OfficialLanmerixPageConverterImpl(
        val popularOfficialPlaylistersConverter: SiteOfficialLanmerixPopularConverter,
        val officialLanmerixRecommendPlaylistsConverter: OfficialLanmerixRecommendConverter
) : OfficialLanmerixPageConverter {
    override fun convertOfficialPage(
            realm: Realm,
            officialLanmerixPopular: SiteOfficialLanmerixPopularV4Proto?,
            officialLanmerixRecommend: SiteOfficialLanmerixRecommendV4Proto?,
            dataSet: DataSet,
            position: Long
    ): ContentWrapper {
        // Realm is queried only when a proto is missing. When both protos are present, no stored
        // data is read.
        val current = if (officialLanmerixPopular == null || officialLanmerixRecommend == null) {
            RealmQueries.queryFirstById(realm, "id", ContentWrapper::class.java)
        } else {
            null
        }

        // The popular converter gets only the proto, with no Realm or DataSet.
        val popularSection = officialLanmerixPopular
                ?.let { proto -> popularOfficialPlaylistersConverter.convertOfficialLanmerixPopular(proto) }
                ?: current?.content

        val recommendSection = officialLanmerixRecommend
                ?.let { proto -> officialLanmerixRecommendPlaylistsConverter.convertRecommend(realm, proto, dataSet) }
                ?: current?.genre
        // A section is null only when its proto is null and no stored wrapper exists.
        return ContentWrapper().apply {
            id = dataSet.loadedAt
            this.position = position
            content = popularSection
            genre = recommendSection
        }
    }
}
