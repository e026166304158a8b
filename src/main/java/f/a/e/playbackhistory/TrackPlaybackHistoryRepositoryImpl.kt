/*
 * Wraps each of the four track-history store calls in Completable.fromAction subscribed on the IO
 * scheduler. The store work therefore runs only when subscribed and off the caller's thread, and
 * store exceptions surface as onError.
 */
package f.a.e.playbackhistory

import app.core.data.playbackhistory.store.TrackPlaybackHistoryStore
import fm.awa.data.playback_history.dto.DeletedTrackPlaybackHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class TrackPlaybackHistoryRepositoryImpl(private val trackPlaybackHistoryRepository: TrackPlaybackHistoryStore) : TrackPlaybackHistoryRepository {
    override fun addTrackHistory(trackId: String): Completable =
            Completable.fromAction {
                // Each subscription calls the store again, so subscribing twice records the play
                // call twice.
                this.trackPlaybackHistoryRepository.recordTrackPlayed(trackId)
            }.subscribeOn(Schedulers.io())

    override fun deleteAllTrackHistory(): Completable =
            Completable.fromAction {
                this.trackPlaybackHistoryRepository.clearAll()
            }.subscribeOn(Schedulers.io())

    override fun deleteTrackHistoryById(id: String): Completable =
            Completable.fromAction {
                this.trackPlaybackHistoryRepository.removeById(id)
            }.subscribeOn(Schedulers.io())

    override fun addDeletedTrackHistory(deletedHistory: DeletedTrackPlaybackHistory): Completable =
            Completable.fromAction {
                // Passes the deletion record unchanged to the store's merge step.
                this.trackPlaybackHistoryRepository.mergeDeleted(deletedHistory)
            }.subscribeOn(Schedulers.io())
}
