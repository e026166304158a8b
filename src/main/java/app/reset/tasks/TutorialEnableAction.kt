/*
 * Declares one operator invoke returning a Completable; TutorialEnableActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface TutorialEnableAction {
    operator fun invoke(): Completable
}
