/*
 * Describes a lyrics report in two variants: ForText for plain lyrics, and ForLive for LSE lyrics,
 * which also carries the motion and LSE lyrics id. Each variant fixes its own proto view type, and
 * Origin maps where the report came from onto the proto origin enum.
 */
package fm.awa.data.lyric.dto

import fm.awa.data.proto.LyricsReportsProto

sealed class LyricsReportParam {
    abstract val lyricsId: LyricsId

    abstract val origin: Origin

    abstract val viewType: LyricsReportsProto.Report.ViewType

    enum class Origin {
        PLAYER,
        PLAYER_LYRICS,
        TRACK_LYRICS,
        FOR_YOU,
        ROOM;

        internal fun toProtoOrigin(): LyricsReportsProto.Report.Origin {
            // The when is exhaustive, so adding an Origin constant will not compile until it is
            // mapped here.
            return when (this) {
                PLAYER -> LyricsReportsProto.Report.Origin.ORIGIN_PLAYER
                PLAYER_LYRICS -> LyricsReportsProto.Report.Origin.ORIGIN_PLAYER_LYRIC
                TRACK_LYRICS -> LyricsReportsProto.Report.Origin.ORIGIN_TRACK_LYRIC
                FOR_YOU -> LyricsReportsProto.Report.Origin.ORIGIN_FOR_YOU
                ROOM -> LyricsReportsProto.Report.Origin.ORIGIN_ROOM
            }
        }
    }

    data class ForText(
        override val lyricsId: LyricsId,
        override val origin: Origin
    ) : LyricsReportParam() {
        override val viewType: LyricsReportsProto.Report.ViewType = LyricsReportsProto.Report.ViewType.TYPE_NORMAL
    }

    data class ForLive(
        override val lyricsId: LyricsId,
        override val origin: Origin,
        val motion: String,
        val lseLyricsId: String
    ) : LyricsReportParam() {
        override val viewType: LyricsReportsProto.Report.ViewType = LyricsReportsProto.Report.ViewType.TYPE_LSE
    }
}
