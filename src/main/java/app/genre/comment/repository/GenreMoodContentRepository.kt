/*
 * Declares reads of stored ChartEntry values (a rank, a score and the full list) and a write of
 * optional light and dark image protos with a data set.
 */
package app.genre.comment.repository

import app.genre.comment.model.ChartEntry
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteImageVersionsProto
import io.realm.RealmResults

interface GenreMoodContentRepository {
    fun getPrimaryId(): Long?
    fun getSecondaryId(): Long?
    fun getChartEntries(): RealmResults<ChartEntry>
    fun saveMoodContents(lightDataOrNull: SiteImageVersionsProto?, darkDataOrNull: SiteImageVersionsProto?, dataSetProto: DataSetProto)
}
