/*
 * Declares execute(slot: Int) returning a Completable; StaffSlotActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface StaffSlotAction {
    fun execute(slot: Int): Completable
}
