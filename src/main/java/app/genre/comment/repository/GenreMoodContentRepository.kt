package app.genre.comment.repository

import app.genre.comment.model.ChartEntry
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteImageVersionsProto
import app.realm.d1

interface GenreMoodContentRepository {
    fun getPrimaryId(): Long?
    fun getSecondaryId(): Long?
    fun getChartEntries(): d1<ChartEntry>
    /**
     * Either image version may be null, but the data set is always saved.
     */
    fun saveMoodContents(lightDataOrNull: SiteImageVersionsProto?, darkDataOrNull: SiteImageVersionsProto?, dataSetProto: DataSetProto)
}
