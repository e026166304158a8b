/*
 * Contract for refreshing the stored playlist ranking as one Completable.
 */
package f.a.e.ranking

import io.reactivex.rxjava3.core.Completable

interface RankedPlaylistsSyncer {
    fun sync(): Completable
}
