/*
 * Declares how a recommend-hero payload is turned into a PlaylistSection using a realm and data
 * set.
 */
package app.home.convert

import app.library.model2.PlaylistSection
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRecommendHeroProto
import io.realm.Realm

interface RecommendHeroConverter {
    fun toRecommendHero(
        realm: Realm,
        recommendHero: SiteRecommendHeroProto,
        dataSet: DataSet
    ): PlaylistSection
}
