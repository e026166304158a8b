/*
 * Contract for cancelling a playlist's download by id; PlaylistCancelCommand implements it.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface PlaylistCancel {
    fun cancel(id: String): Completable
}
