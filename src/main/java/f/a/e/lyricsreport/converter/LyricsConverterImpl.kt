/*
 * Turns a LyricsProto into a TimedLyrics with one LyricsLine per proto line, in the same order,
 * stamped with the clock's current time.
 */
package f.a.e.lyricsreport.converter

import app.Clock
import app.floatOrZero
import app.listOrEmpty
import app.stringOrEmpty
import f.a.e.m1.lyricsmodel.LyricsLine
import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.proto.LyricsProto

internal class LyricsConverterImpl(
    private val clock: Clock
) : LyricsConverter {

    override fun convertLyrics(id: String, proto: LyricsProto): TimedLyrics {
        return TimedLyrics().apply {
            lyricsId = id
            text = proto.text.stringOrEmpty()
            lines.addAll(proto.lines.listOrEmpty().mapIndexed { i, rawLine ->
                LyricsLine().apply {
                    lyricsId = id + i // 加入索引，使每行的ID不重复
                    // Scales the line time by 1000 and truncates it, so a time of 1.5 yields 1500.
                    positionMillis = (rawLine.time.floatOrZero() * 1000L).toLong()
                    text = rawLine.words.stringOrEmpty()
                }
            })
            // Lyrics count as timed only when the proto has at least one line.
            timed = proto.lines.listOrEmpty().isNotEmpty()
            createdAtMillis = clock.millis()
        }
    }
}
