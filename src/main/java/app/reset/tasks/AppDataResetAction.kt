/*
 * Declares one operator invoke returning a Completable; AppDataResetActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface AppDataResetAction {
    operator fun invoke(): Completable
}
