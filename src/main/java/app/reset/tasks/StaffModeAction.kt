/*
 * Declares one operator invoke returning a Completable; StaffModeActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface StaffModeAction {
    operator fun invoke(): Completable
}
