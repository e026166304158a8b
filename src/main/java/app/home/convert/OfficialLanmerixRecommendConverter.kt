/*
 * Declares the conversion of a recommend proto into a GenreSection of playlists.
 */
package app.home.convert

import app.library.model2.GenreSection
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteOfficialLanmerixRecommendV4Proto
import io.realm.Realm

interface OfficialLanmerixRecommendConverter {
    fun convertRecommend(realm: Realm, siteOfficialLanmerixRecommendV4Proto: SiteOfficialLanmerixRecommendV4Proto, dataSet: DataSet): GenreSection
}
