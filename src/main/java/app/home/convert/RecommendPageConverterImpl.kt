/*
 * Assembles the recommend page's ContentState by handing each non-null section payload to its own
 * converter and the three image versions to SiteImageConverter. A stored ContentState is read from
 * the realm only when the today or operation payload is missing. Only the cover falls back to that
 * stored state. Every other section whose payload is null is set to null in the result.
 */
package app.home.convert

import app.data.realm.RealmQueries
import app.image.convert.SiteImageConverter
import app.library.model2.ContentState
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteImageVersionProto
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import fm.awa.data.proto.SiteRecommendHeroProto
import fm.awa.data.proto.SiteRecommendOperationV4Proto
import fm.awa.data.proto.SiteRecommendTodayV4Proto
import io.realm.Realm

class RecommendPageConverterImpl(
    private val recommendTodayConverter: RecommendTodayConverter,
    private val recommendOperationConverter: RecommendOperationConverter,
    private val recommendHeroConverter: RecommendHeroConverter,
    private val focusAttentionsConverter: SiteNewMusicsAttentionConverter,
    private val onlineImageConverter: SiteImageConverter
) : RecommendPageConverter {
    override fun toRecommendPage(
        realm: Realm,
        today: SiteRecommendTodayV4Proto?,
        operation: SiteRecommendOperationV4Proto?,
        hero: SiteRecommendHeroProto?,
        focusMusics: SiteNewMusicsAttentionV4Proto?,
        focusMusicsImageV4: SiteImageVersionProto?,
        focusMusicsImageV2: SiteImageVersionProto?,
        focusMusicsImageV1: SiteImageVersionProto?,
        dataSet: DataSet,
        version: Long
    ): ContentState {
        // The realm lookup uses the fixed key "id" and runs only if today or operation is null;
        // otherwise cache stays null. For example, with today present but operation null the
        // lookup still runs, yet the cover comes from today.
        val cache = when {
            today == null || operation == null ->
                RealmQueries.cache(realm, "id", ContentState::class.java)
            else ->
                null
        }
        return ContentState().apply {
            // contentId records when the data set was loaded, and revision the version passed in.
            contentId = dataSet.loadedAt
            revision = version
            // cover prefers a freshly converted today section and uses the cached cover only when
            // today is null; banner, artwork and group have no such fallback.
            cover = today?.run { recommendTodayConverter.toRecommendToday(realm, this, dataSet) }
                ?: cache?.cover
            banner = operation?.run { recommendOperationConverter.toRecommendOperation(realm, this, dataSet) }
            artwork = hero?.run { recommendHeroConverter.toRecommendHero(realm, this, dataSet) }
            group = focusMusics?.run { focusAttentionsConverter.convertNewMusicsAttention(realm, this, dataSet) }
            // The V4, V2 and V1 images fill primaryMedia, previewMedia and extraMedia
            // respectively, each null when its payload is null.
            primaryMedia = focusMusicsImageV4?.run { onlineImageConverter.convert(this) }
            previewMedia = focusMusicsImageV2?.run { onlineImageConverter.convert(this) }
            extraMedia = focusMusicsImageV1?.run { onlineImageConverter.convert(this) }
        }
    }
}
