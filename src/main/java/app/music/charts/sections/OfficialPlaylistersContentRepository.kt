/*
 * Declares reading the stored official playlisters page content and its id, and merging popular
 * and recommend protos, each optional, into storage.
 */
package app.music.charts.sections

import app.library.model2.ContentWrapper
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteOfficialLanmerixPopularV4Proto
import fm.awa.data.proto.SiteOfficialLanmerixRecommendV4Proto
import io.realm.RealmResults

interface OfficialPlaylistersContentRepository {
    val contentId: Long?
    val contents: RealmResults<ContentWrapper>

    fun mergeContents(popularProto: SiteOfficialLanmerixPopularV4Proto?, recommendProto: SiteOfficialLanmerixRecommendV4Proto?, dataSetProto: DataSetProto)
}
