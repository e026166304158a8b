/*
 * Contract for cancelling a track's download by id; TrackCancelCommand implements it.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface TrackCancel {
    fun cancel(id: String): Completable
}
