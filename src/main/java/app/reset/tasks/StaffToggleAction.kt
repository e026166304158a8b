/*
 * Declares execute(enabled: Boolean) returning a Completable; StaffToggleActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface StaffToggleAction {
    fun execute(enabled: Boolean): Completable
}
