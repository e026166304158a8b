/*
 * Same shape as RatingAction, one Completable per call, but kept as a separate type.
 */
package rating.reminder

import io.reactivex.rxjava3.core.Completable

interface RemindAction {
    operator fun invoke(): Completable
}
