/*
 * Contract for the essentials playlists store: reads of the stored list and its paging values, a
 * full update that sets the paging offset, and an offset-checked merge that appends the next page.
 */
package app.music.charts.sections

import app.library.model2.PlaylistState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRecommendEditorV4Proto
import io.realm.RealmResults

interface SiteRecommendEditorSource {
    fun get(): RealmResults<PlaylistState>
    fun getEssentialsPlaylistId(): Long?
    fun getEssentialsPlaylistCount(): Int?
    fun getEssentialsPlaylistsId(): Long?
    fun updateEssentialsPlaylists(proto: SiteRecommendEditorV4Proto?, dataSetProto: DataSetProto, pagenation: Int, count: Long)
    fun mergeEssentialsPlaylists(proto: SiteRecommendEditorV4Proto?
                                          , dataSetProto: DataSetProto, count: Int, offset: Int)
}
