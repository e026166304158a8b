package f.a.e.playbackhistory

import playback.history.PlaybackHistoryEntry
import app.realm.d1

/**
 * Exposes the stored playback history entries.
 */
interface PlaybackHistoryListProvider {
    val playbackHistories: d1<PlaybackHistoryEntry>
}
