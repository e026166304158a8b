/*
 * Declares one operator invoke returning a Completable; TrialResetActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface TrialResetAction {
    operator fun invoke(): Completable
}
