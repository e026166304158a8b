/*
 * Single-call action contract that returns a Completable for the rating flow.
 */
package rating.reminder

import io.reactivex.rxjava3.core.Completable

interface RatingAction {
    operator fun invoke(): Completable
}
