/*
 * Contract with an operator invoke, so instances can be called directly.
 */
package app.galratro

import io.reactivex.rxjava3.core.Completable

interface TrackClearAction {
    operator fun invoke(): Completable
}
