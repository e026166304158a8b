/*
 * Contract for the trends playlists store: read the ranking list and its first row's id and
 * offset, and write a new ranking page from nullable protos with an optional data set.
 */
package app.music.charts.sections

import app.library.model2.ItemDetailState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRankingPlaylistHotV4Proto
import fm.awa.data.proto.SiteRankingPlaylistsV4Proto
import io.realm.RealmResults

interface TrendsPlaylistsSource {
    fun get(): RealmResults<ItemDetailState>
    fun getTrendsPlaylistId(): Long?
    fun getTrendsPlaylistOffset(): Long?
    fun updateTrendsPlaylists(
        hotProto: SiteRankingPlaylistHotV4Proto?,
        playlistsProto: SiteRankingPlaylistsV4Proto?,
        dataSetProto: DataSetProto?
    )
}
