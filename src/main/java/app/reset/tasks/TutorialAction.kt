/*
 * Declares one operator invoke returning a Completable; TutorialActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface TutorialAction {
    operator fun invoke(): Completable
}
