/*
 * Contract for the stored site playlist ranking: one method reads a single id value, one reads the
 * TrackStats rows, one saves the incoming protos.
 */
package f.a.e.o2.ranking.store

import app.ranking.model.TrackStats
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRankingPlaylist100V4Proto
import io.realm.RealmResults

interface PlaylistRankingStore {

    /**
     * Realm上のプレイリストIDを取得する
     */
    fun getPlaylistId(): Long?

    /**
     * プレイリストランキングを取得する
     */
    fun get(): RealmResults<TrackStats>

    /**
     * dataset, playlistを保存する
     */
    fun replaceSiteRankingPlaylists(playlist: SiteRankingPlaylist100V4Proto?, dataSet: DataSetProto?)
}
