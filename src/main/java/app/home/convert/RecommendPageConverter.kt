/*
 * Declares how the recommend page's ContentState is assembled from optional section payloads plus
 * a realm, data set and version number. The sections are today, operation, hero, focus musics and
 * three image versions, and any of them may be null.
 */
package app.home.convert

import app.library.model2.ContentState
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteImageVersionProto
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import fm.awa.data.proto.SiteRecommendHeroProto
import fm.awa.data.proto.SiteRecommendOperationV4Proto
import fm.awa.data.proto.SiteRecommendTodayV4Proto
import io.realm.Realm

interface RecommendPageConverter {
    fun toRecommendPage(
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
    ): ContentState
}
