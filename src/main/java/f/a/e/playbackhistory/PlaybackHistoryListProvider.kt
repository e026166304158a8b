/*
 * Exposes every playback history entry as a Realm result set.
 */
package f.a.e.playbackhistory

import playback.history.PlaybackHistoryEntry
import io.realm.RealmResults

interface PlaybackHistoryListProvider {
    val playbackHistories: RealmResults<PlaybackHistoryEntry>
}
