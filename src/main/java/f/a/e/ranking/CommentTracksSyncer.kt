/*
 * Contract for refreshing stored comment track rankings as one Completable.
 */
package f.a.e.ranking

import io.reactivex.rxjava3.core.Completable

interface CommentTracksSyncer {
    fun sync(): Completable
}
