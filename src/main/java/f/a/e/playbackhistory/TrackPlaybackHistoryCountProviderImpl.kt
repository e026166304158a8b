/*
 * Reads track playback history from the store, counting lazily through a Single and returning all
 * entries directly.
 */
package f.a.e.playbackhistory

import playback.history.TrackPlaybackHistory
import app.core.data.playbackhistory.store.TrackPlaybackHistoryStore
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

class TrackPlaybackHistoryCountProviderImpl(private val trackPlaybackHistoryRepository: TrackPlaybackHistoryStore) : TrackPlaybackHistoryCountProvider {
    /**
     * Each access builds a new Single, and the count runs on whichever thread subscribes, since no
     * scheduler is set here.
     */
    override val trackPlaybackCount: Single<Long>
        get() = Single.fromCallable {
            this.trackPlaybackHistoryRepository.count()
        }

    override val trackPlaybackHistories: RealmResults<TrackPlaybackHistory>
        get() = this.trackPlaybackHistoryRepository.getAll()
}
