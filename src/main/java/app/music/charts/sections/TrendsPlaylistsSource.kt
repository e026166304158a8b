package app.music.charts.sections

import app.library.model2.ItemDetailState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRankingPlaylistHotV4Proto
import fm.awa.data.proto.SiteRankingPlaylistsV4Proto
import app.realm.d1

interface TrendsPlaylistsSource {
    fun get(): d1<ItemDetailState>
    fun getTrendsPlaylistId(): Long?
    fun getTrendsPlaylistOffset(): Long?
    fun updateTrendsPlaylists(
        hotProto: SiteRankingPlaylistHotV4Proto?,
        playlistsProto: SiteRankingPlaylistsV4Proto?,
        dataSetProto: DataSetProto?
    )
}
