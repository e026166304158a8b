/*
 * Declares the contract for reading stored lanmerix chart shelves and their id, and for merging a
 * fetched chart proto into storage.
 */
package app.music.charts.sections

import app.library.model2.FeaturedShelf
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRankingLanmerixV4Proto
import io.realm.RealmResults

interface LanmerixChartRepository {
    val charts : RealmResults<FeaturedShelf>
    val chartId : Long?

    fun mergeChart(chartsProto: SiteRankingLanmerixV4Proto?, dataSetProto: DataSetProto)
}
