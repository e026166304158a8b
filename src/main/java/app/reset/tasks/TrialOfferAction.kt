/*
 * Declares one operator invoke returning a Completable; TrialOfferActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface TrialOfferAction {
    operator fun invoke(): Completable
}
