/*
 * Declares the contract for track playback history storage. Writes record, merge, remove or clear
 * entries, and reads count the entries or return them as RealmResults.
 */
package f.a.e.playback.history

import playback.history.TrackPlaybackHistory
import fm.awa.data.playback_history.dto.DeletedTrackPlaybackHistory
import io.realm.RealmResults

interface PlaybackHistoryRepository {
    fun clearAll()
    fun removeById(id: String)
    fun recordTrackPlayed(trackId: String)
    fun mergeDeleted(deletedHistory: DeletedTrackPlaybackHistory)
    fun count(): Long
    fun getAll(): RealmResults<TrackPlaybackHistory>
}
