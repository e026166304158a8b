/*
 * Declares execute(enabled: Boolean) returning a Completable; StaffEnableActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface StaffEnableAction {
    fun execute(enabled: Boolean): Completable
}
