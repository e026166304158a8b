/*
 * Declares conversion of a lanmerix ranking proto, with its data set and Realm, into a positioned
 * ShelfContent, or null.
 */
package app.home.convert

import app.library.model2.ShelfContent
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.LanmerixRankingProto
import io.realm.Realm

interface LanmerixRankingConverter {
    fun convertLanmerixRanking(
        realm: Realm,
        proto: LanmerixRankingProto,
        dataSet: DataSet,
        position: Long
    ): ShelfContent?
}
