/*
 * Declares execute(address: String) returning a Completable; StaffAddressActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface StaffAddressAction {
    fun execute(address: String): Completable
}
