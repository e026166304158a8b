/*
 * Declares decoding of a LyricsReportsProto back into unsent reports, which may be null.
 */
package f.a.e.lyricsreport.converter

import f.a.e.m1.lyricsmodel.UnsentLyricsReport
import fm.awa.data.proto.LyricsReportsProto

interface ReportsProtoDecoder {
    fun toReports(proto: LyricsReportsProto): List<UnsentLyricsReport>?
}
