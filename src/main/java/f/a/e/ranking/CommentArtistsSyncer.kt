/*
 * Contract for refreshing stored comment artist rankings as one Completable.
 */
package f.a.e.ranking

import io.reactivex.rxjava3.core.Completable

interface CommentArtistsSyncer {
    fun sync(): Completable
}
