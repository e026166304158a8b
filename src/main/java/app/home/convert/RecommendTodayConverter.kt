/*
 * Declares how a recommend-today payload is turned into an ArtistList using a realm and data set.
 */
package app.home.convert

import app.library.model2.ArtistList
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRecommendTodayV4Proto
import io.realm.Realm

interface RecommendTodayConverter {
    fun toRecommendToday(
        realm: Realm,
        recommendToday: SiteRecommendTodayV4Proto,
        dataSet: DataSet
    ): ArtistList
}
