/*
 * Decodes a LyricsReportsProto into UnsentLyricsReport objects, one per report. It replaces absent
 * string fields with empty strings and stores the integer values of the enums.
 */
package f.a.e.lyricsreport.converter

import app.Clock
import f.a.e.m1.lyricsmodel.UnsentLyricsReport
import fm.awa.data.proto.LyricsReportsProto

internal class ReportsProtoDecoderImpl(
    private val clock: Clock
) : ReportsProtoDecoder {

    override fun toReports(proto: LyricsReportsProto): List<UnsentLyricsReport>? {
        // A message whose report list is null yields null rather than an empty list.
        return proto.reports?.map { rawReport ->
            UnsentLyricsReport().apply {
                userId = rawReport.userId.orEmpty()
                groups = rawReport.groups.orEmpty()
                trackId = rawReport.trackId.orEmpty()
                localTrackId = rawReport.localTrackId.orEmpty()
                interactionId = rawReport.interactionId.orEmpty()
                viewType = rawReport.viewType.value
                origin = rawReport.origin.value
                motion = rawReport.motion.orEmpty()
                lyricsId = rawReport.lyricsId.orEmpty()
                // The timestamp is the decode time, read once for each report, not a value taken
                // from the proto.
                createdAtMillis = clock.millis()
            }
        }
    }
}
