/*
 * Declares how the latest official lanmerix list is read and written together with its saved
 * paging offset. Callers save a first page with storeLatestPlaylists, which records the offset,
 * and then append further pages with mergeLatestPlaylists, which checks that offset at the
 * boundary before merging.
 */
package app.music.charts.sections

import app.library.model2.ChartEntry
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteOfficialLanmerixLatestV4Proto
import io.realm.RealmResults

interface OfficialLanmerixLatestRepository {
    /**
     * 最新のオフィシャルプレイリスター更新リストのIDを取得する。
     */
    val latestPlaylistsId : Long?

    /**
     * 最新の更新データのIDを取得する。
     */
    val latestUpdateId: Long?

    /**
     * リアルムDBに保存されている最新のオフィシャルプレイリスター更新リストを取得する。
     */
    val latestPlaylists : RealmResults<ChartEntry>

    /**
     * 最後に保存したoffset値.
     */
    val latestOffset : Int?

    /**
     * 最新のオフィシャルプレイリスター更新リストをRealmにDBに格納する
     */
    fun storeLatestPlaylists(playlistsProto: SiteOfficialLanmerixLatestV4Proto?, dataSetProto: DataSetProto?, rankNumber: Int, id: Long)

    /**
     * 追加分をマージする
     * 直前に取得したデータとの境界で整合性を確認する。
     */
    fun mergeLatestPlaylists(playlistsProto: SiteOfficialLanmerixLatestV4Proto?, dataSetProto: DataSetProto?, overlap: Int, startOffset: Int)
}
