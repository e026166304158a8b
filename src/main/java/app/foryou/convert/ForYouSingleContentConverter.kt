/*
 * Turns a single-content proto into an item that pairs a decoration with lyric-engine scores. It
 * returns null unless both parts can be built. The decoration converter runs first, under a group
 * keyed by the content id. The decoration's title then serves as the decorationId for the stats
 * converter.
 */
package app.foryou.convert

import app.obrovo.converter.ObroVoConverter
import app.foryou.model.ObroVoItem
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto
import fm.awa.data.proto.UserBlockProto

class ForYouSingleContentConverter(
    private val obroVoConverter: ObroVoConverter,
    private val lyricsStatsConverter: ForYouLyricsStatsConverter,
) : ForYouLyricsEngineConverter {
    override fun convertLyricsEngine(
        id: String,
        proto: ForYouProto.Content.ContentSingle,
        dataSet: DataSet,
        userBlocks: List<UserBlockProto>?,
    ): ObroVoItem? {
        // The same group feeds both conversions, so the decoration and its scores are keyed from
        // one content id.
        val group = ObroVoGroup.ForYouContent(id)
        // Null content, or a null result from the converter, ends the call with null before any
        // stats are read.
        val decoration = proto.content?.let { contentProto ->
            obroVoConverter.convertObroVo(
                group = group,
                proto = contentProto,
                dataSet = dataSet,
                userBlocks = userBlocks,
            )
        } ?: return null
        // Missing stats discard the decoration already built, and a null title becomes an empty
        // string before the scores id is derived.
        val scores = proto.lyricEngineStats?.let { stats ->
            lyricsStatsConverter.convert(
                decorationId = decoration.title.orEmpty(),
                group = group,
                stats = stats,
            )
        } ?: return null
        return ObroVoItem().apply {
            this.decorationId = id
            this.decoration = decoration
            this.scores = scores
        }
    }
}
