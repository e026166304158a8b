/*
 * Contract for the focus playlists store: one list read, two single-value reads that are null when
 * nothing is stored, and one write. The write takes every section proto and the data set proto as
 * nullable. FocusPlaylistsRepository implements it over Realm.
 */
package app.music.charts.sections

import app.library.model2.ContentState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteImageVersionProto
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import fm.awa.data.proto.SiteRecommendHeroProto
import fm.awa.data.proto.SiteRecommendOperationV4Proto
import fm.awa.data.proto.SiteRecommendTodayV4Proto
import io.realm.RealmResults

interface FocusPlaylistsSource {
    fun get(): RealmResults<ContentState>
    fun getFocusPlaylistId(): Long?
    fun getFocusPlaylistOffset(): Long?
    fun updateFocusPlaylists(
        today: SiteRecommendTodayV4Proto?,
        operation: SiteRecommendOperationV4Proto?,
        hero: SiteRecommendHeroProto?,
        newMusicsAttention: SiteNewMusicsAttentionV4Proto?,
        imageVersion1: SiteImageVersionProto?,
        imageVersion2: SiteImageVersionProto?,
        imageVersion3: SiteImageVersionProto?,
        dataSetProto: DataSetProto?
    )
}
