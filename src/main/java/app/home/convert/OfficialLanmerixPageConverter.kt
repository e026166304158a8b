/*
 * Declares the build of the official page wrapper from a popular proto and a recommend proto,
 * either of which may be null.
 */
package app.home.convert

import app.library.model2.ContentWrapper
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteOfficialLanmerixPopularV4Proto
import fm.awa.data.proto.SiteOfficialLanmerixRecommendV4Proto
import io.realm.Realm

interface OfficialLanmerixPageConverter {
    fun convertOfficialPage(
            realm: Realm,
            officialLanmerixPopular: SiteOfficialLanmerixPopularV4Proto?,
            officialLanmerixRecommend: SiteOfficialLanmerixRecommendV4Proto?,
            dataSet: DataSet,
            position: Long
    ): ContentWrapper
}
