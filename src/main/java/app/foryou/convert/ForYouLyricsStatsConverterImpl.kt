/*
 * Builds a record of three scores from lyric engine stats, one each for the full, highlight30 and
 * highlight90 stats. Each score id joins a decoration type key to an id taken from the group, and
 * each score value is that stat's start converted to milliseconds. The nested enum supplies the
 * key prefixes that buildKey combines with the group id.
 */
package app.foryou.convert

import app.foryou.model.DecorationScore
import app.foryou.model.DecorationScores
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.proto.ForYouProto

class ForYouLyricsStatsConverterImpl : ForYouLyricsStatsConverter {
    override fun convert(
        decorationId: String,
        group: ObroVoGroup,
        stats: ForYouProto.Content.LyricEngineStats,
    ): DecorationScores {
        // The group's unique id, derived from decorationId, is both the record id and the suffix
        // of every score id, so all three scores share it.
        val scoresId = group.toUniqueId(decorationId)
        return DecorationScores().apply {
            this.scoresId = scoresId
            primary = DecorationScore().apply {
                this.scoreId = buildKey(type = LyricsDecorationType.FULL, group = scoresId)
                // A start of 2 gives a score of 2000; a stat that is absent gives 0 instead of
                // failing the whole record.
                score = stats.full.toStartMillis()
            }
            secondary = DecorationScore().apply {
                this.scoreId = buildKey(type = LyricsDecorationType.HIGHLIGHT30, group = scoresId)
                score = stats.highlight30.toStartMillis()
            }
            tertiary = DecorationScore().apply {
                this.scoreId = buildKey(type = LyricsDecorationType.HIGHLIGHT90, group = scoresId)
                score = stats.highlight90.toStartMillis()
            }
        }
    }

    /**
     * For example, HIGHLIGHT30 with group "g1" gives "highlight30_g1".
     */
    fun buildKey(type: LyricsDecorationType, group: String): String = "${type.key}_${group}"

    // Start value multiplied by 1000 and truncated; 0 when the stat or its start is missing.
    fun ForYouProto.Content.LyricEngineStat?.toStartMillis(): Long {
        return (this?.start?.times(1000)?.toLong()) ?: 0L
    }

    /**
     * Each constant's key becomes the prefix of the matching score id, so renaming a key changes
     * every stored score id of that type.
     */
    enum class LyricsDecorationType(val key: String) {
        FULL("full"),
        HIGHLIGHT30("highlight30"),
        HIGHLIGHT90("highlight90");
    }
}
