/*
 * Callable contract, through operator invoke, for a Flowable of ValueHolder-wrapped
 * NotDownloadedArtist values.
 */
package app.offline.notdownloaded

import app.core.ValueHolder
import app.offline.model.NotDownloadedArtist
import io.reactivex.rxjava3.core.Flowable

interface NotDownloadedArtistsSource {
    operator fun invoke(): Flowable<ValueHolder<NotDownloadedArtist>>
}
