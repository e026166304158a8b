/*
 * Declares one operator invoke returning a Completable; TutorialResetActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface TutorialResetAction {
    operator fun invoke(): Completable
}
