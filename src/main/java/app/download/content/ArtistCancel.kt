package app.download.content

import io.reactivex.rxjava3.core.Completable

/**
 * Cancels the downloads associated with one artist id.
 */
interface ArtistCancel {
    fun cancel(id: String): Completable
}
