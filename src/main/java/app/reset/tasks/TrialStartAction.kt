/*
 * Declares one operator invoke returning a Completable; TrialStartActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface TrialStartAction {
    operator fun invoke(): Completable
}
