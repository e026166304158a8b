/*
 * Declares how a decoration id, a decoration group and lyric engine stats become a score record.
 */
package app.foryou.convert

import app.foryou.model.DecorationScores
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.proto.ForYouProto

interface ForYouLyricsStatsConverter {
    fun convert(
        decorationId: String,
        group: ObroVoGroup,
        stats: ForYouProto.Content.LyricEngineStats,
    ): DecorationScores
}
