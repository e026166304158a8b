/*
 * Declares one operator invoke returning a Completable; TrialExtendActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface TrialExtendAction {
    operator fun invoke(): Completable
}
