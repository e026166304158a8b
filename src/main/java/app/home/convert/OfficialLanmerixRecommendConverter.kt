package app.home.convert

import app.library.model2.GenreSection
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteOfficialLanmerixRecommendV4Proto
import app.realm.l0

interface OfficialLanmerixRecommendConverter {
    /**
     * Converts a recommend proto into a GenreSection holding its playlists.
     */
    fun convertRecommend(realm: l0, siteOfficialLanmerixRecommendV4Proto: SiteOfficialLanmerixRecommendV4Proto, dataSet: DataSet): GenreSection
}
