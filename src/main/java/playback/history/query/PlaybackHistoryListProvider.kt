/*
 * Declares an invoke query that emits RealmResults of PlaybackHistoryEntry through a Flowable.
 */
package playback.history.query

import playback.history.PlaybackHistoryEntry
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface PlaybackHistoryListProvider {
    operator fun invoke(): Flowable<RealmResults<PlaybackHistoryEntry>>
}
