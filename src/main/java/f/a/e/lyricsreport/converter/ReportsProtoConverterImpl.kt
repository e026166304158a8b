/*
 * Builds LyricsReportsProto messages for upload. reportsProtoOf turns stored unsent reports into
 * one Report each and maps their integer view type and origin back to proto enums. reportsProtoFor
 * builds a single-report message from a LyricsReportParam plus the caller's user ID, groups and
 * optional log ID.
 */
package f.a.e.lyricsreport.converter

import f.a.e.m1.lyricsmodel.UnsentLyricsReport
import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.lyric.dto.LyricsReportParam
import fm.awa.data.proto.LyricsReportsProto

internal class ReportsProtoConverterImpl() : ReportsProtoConverter {

    /**
     * Produces one Report per input item, in the same order. An empty list yields a message with
     * no reports.
     */
    override fun reportsProtoOf(unsents: List<UnsentLyricsReport>): LyricsReportsProto {
        return LyricsReportsProto.Builder()
            .reports(unsents.map { tellaRix ->
                LyricsReportsProto.Report.Builder()
                    .userId(tellaRix.userId)
                    .groups(tellaRix.groups)
                    .trackId(tellaRix.trackId)
                    .localTrackId(tellaRix.localTrackId)
                    .interactionId(tellaRix.interactionId)
                    .viewType(LyricsReportsProto.Report.ViewType.fromValue(tellaRix.viewType))
                    .origin(LyricsReportsProto.Report.Origin.fromValue(tellaRix.origin))
                    .motion(tellaRix.motion)
                    .lyricsId(tellaRix.lyricsId)
                    .build()
            })
            .build()
    }

    override fun reportsProtoFor(
        param: LyricsReportParam,
        userId: String,
        groups: String,
        id: LogId?
    ): LyricsReportsProto {
        return LyricsReportsProto.Builder()
            .reports(listOf(
                LyricsReportsProto.Report.Builder()
                    .userId(userId)
                    .groups(groups)
                    .viewType(param.viewType)
                    .origin(param.origin.toProtoOrigin())
                    .let { reportBuilder ->
                        reportBuilder.apply {
                            // AWA_TRACK sources set trackId and LOCAL_TRACK sources set
                            // localTrackId, both from the same sourceTrackId. Any other source
                            // type sets neither field.
                            when (param.lyricsId.sourceType) {
                                LyricsId.SourceType.AWA_TRACK ->
                                    trackId(param.lyricsId.sourceTrackId)
                                LyricsId.SourceType.LOCAL_TRACK ->
                                    localTrackId(param.lyricsId.sourceTrackId)
                                else -> {}
                            }
                        }
                    }
                    .also { reportBuilder ->
                        if (param is LyricsReportParam.ForLive) {
                            // Only live lyrics params carry the motion and the LSE lyrics ID.
                            // Other params leave those fields unset.
                            reportBuilder.motion(param.motion)
                            reportBuilder.lyricsId(param.lseLyricsId)
                        }
                        // Without a log ID, the interaction ID is left unset.
                        if (id != null) {
                            reportBuilder.interactionId(id.value)
                        }
                    }
                    .build()
            ))
            .build()
    }
}
