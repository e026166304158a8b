/*
 * Declares one operator invoke returning a Completable; GuideResetActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface GuideResetAction {
    operator fun invoke(): Completable
}
