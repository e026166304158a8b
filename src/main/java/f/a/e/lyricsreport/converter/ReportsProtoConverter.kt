/*
 * Declares two ways to build a LyricsReportsProto: from a list of stored unsent reports, or from
 * one report parameter together with a user ID, groups and an optional log ID.
 */
package f.a.e.lyricsreport.converter

import f.a.e.m1.lyricsmodel.UnsentLyricsReport
import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsReportParam
import fm.awa.data.proto.LyricsReportsProto

interface ReportsProtoConverter {
    fun reportsProtoOf(unsents: List<UnsentLyricsReport>): LyricsReportsProto
    fun reportsProtoFor(param: LyricsReportParam, userId: String, groups: String, id: LogId?): LyricsReportsProto
}
