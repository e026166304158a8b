/*
 * Contract for recording track plays and for deleting track history by id, all at once, or from a
 * deletion record, each as a Completable.
 */
package f.a.e.playbackhistory

import fm.awa.data.playback_history.dto.DeletedTrackPlaybackHistory
import io.reactivex.rxjava3.core.Completable

interface TrackPlaybackHistoryRepository {
    fun addTrackHistory(trackId: String): Completable
    fun deleteAllTrackHistory(): Completable
    fun deleteTrackHistoryById(id: String): Completable
    fun addDeletedTrackHistory(deletedHistory: DeletedTrackPlaybackHistory): Completable
}
