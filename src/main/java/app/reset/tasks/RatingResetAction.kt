/*
 * Declares one operator invoke returning a Completable; RatingResetActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface RatingResetAction {
    operator fun invoke(): Completable
}
