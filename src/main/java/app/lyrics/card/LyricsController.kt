/*
 * Sends a TimedLyrics value to one of two adapters: line entries go to timedAdapter and plain text
 * to plainAdapter, and the other adapter is cleared. adapters lists both in a fixed order for a
 * host that shows them together.
 */
package app.lyrics.card

import app.recycler.binder.ItemBinder2
import f.a.e.m1.lyricsmodel.TimedLyrics

class LyricsController(private val edgePadding: Int) {
    val timedAdapter = TimedLyricAdapter(edgePadding)

    val plainAdapter = LyricLinesAdapter(edgePadding)

    val adapters = listOf(
        timedAdapter as ItemBinder2,
        plainAdapter
    )

    interface Listener: TimedLyricAdapter.ItemClickListener

    /**
     * position is a line index stored as selectedIndex, not a time.
     */
    fun setCurrentPosition(position: Int) {
        timedAdapter.selectedIndex = position
    }

    fun setListener(listener: Listener) {
        timedAdapter.listener = listener
    }

    fun updateLyrics(lyrics: TimedLyrics?) {
        if (lyrics == null || !lyrics.hasContent()) {
            timedAdapter.setItems(null)
            plainAdapter.text = null
            return
        }
        if (lyrics.lines.isNotEmpty()) {
            timedAdapter.setItems(lyrics.lines)
            // Lines without valid timing are shown unhighlighted and cannot be clicked.
            timedAdapter.hasValidTime = lyrics.timed
            plainAdapter.text = null
            return
        }
        if (!lyrics.text.isBlank()) {
            timedAdapter.setItems(null)
            plainAdapter.text = lyrics.text
        }
    }
}
