package app.music.charts.sections

import app.library.model2.PlaylistGenre
import app.library.model2.ShelfContent
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.LanmerixRankingProto
import io.realm.RealmResults

/**
 * Stores lanmerix rankings, looked up by the genre's translation key.
 */
interface LanmerixRankingSource {
    fun findRanking(id: PlaylistGenre): RealmResults<ShelfContent>
    fun findRankingId(id: PlaylistGenre): Long?
    fun saveRanking(proto: LanmerixRankingProto, dataSetProto: DataSetProto)
}
