package app.home.convert

import app.library.model2.ArtistList
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRecommendTodayV4Proto
import app.realm.l0

/**
 * Builds the today list, resolving each playlist from dataSet or the local cache.
 */
interface RecommendTodayConverter {
    fun toRecommendToday(
        realm: l0,
        recommendToday: SiteRecommendTodayV4Proto,
        dataSet: DataSet
    ): ArtistList
}
