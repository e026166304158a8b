/*
 * Tests whether a playback position in milliseconds falls inside a track condition's start-to-end
 * range.
 */
package f.a.g.p.playback

import fm.awa.data.media_queue.dto.MediaTrackCondition
import java.util.concurrent.TimeUnit

fun MediaTrackCondition.isPositionInRange(position: Long): Boolean {
    // For a highlight, the end moves 8 seconds earlier: an end of 30000 gives 22000. Both bounds
    // are inclusive.
    val rangeEnd = if (isHighlight) this.end - TimeUnit.SECONDS.toMillis(8L) else this.end
    return start <= position && position <= rangeEnd
}
