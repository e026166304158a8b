/*
 * Builds a PlaylistSection from a recommend-hero payload. Its contents are converted through
 * ContentCaptionConverter, filtered, and stored along with the payload id and timestamps.
 */
package app.home.convert

import app.library.model2.PlaylistSection
import app.listOrEmpty
import app.longOrZero
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRecommendHeroProto
import io.realm.Realm

class RecommendHeroConverterImpl(
    private val contentCaptionConverter: ContentCaptionConverter
) : RecommendHeroConverter {
    override fun toRecommendHero(
        realm: Realm,
        recommendHero: SiteRecommendHeroProto,
        dataSet: DataSet
    ): PlaylistSection {
        // Contents the converter maps to null are dropped, and only results whose enabled is false
        // remain.
        val artwork = recommendHero.contents
            .listOrEmpty()
            .mapNotNull { content ->
                contentCaptionConverter.convertContentCaption(realm, content, dataSet)
            }.filterNot { alien -> alien.enabled }
        return PlaylistSection().apply {
            key = recommendHero.id
            // id holds the payload's updatedAt and timestamp its cachedAt, each passed through
            // longOrZero.
            id = recommendHero.updatedAt.longOrZero()
            timestamp = recommendHero.cachedAt.longOrZero()
            items.addAll(artwork)
        }
    }
}
