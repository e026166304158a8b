/*
 * Callable contract, through operator invoke, for a Flowable of ValueHolder-wrapped
 * NotDownloadedTrack values.
 */
package app.offline.notdownloaded

import app.core.ValueHolder
import app.offline.model.NotDownloadedTrack
import io.reactivex.rxjava3.core.Flowable

interface NotDownloadedTracksSource {
    operator fun invoke(): Flowable<ValueHolder<NotDownloadedTrack>>
}
