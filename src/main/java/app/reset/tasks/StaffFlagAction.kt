/*
 * Declares execute(enabled: Boolean) returning a Completable; StaffFlagActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface StaffFlagAction {
    fun execute(enabled: Boolean): Completable
}
