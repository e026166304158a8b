/*
 * Passes the address unchanged to DrameZaUpdater.setApiSourceAddress and returns its Completable,
 * with no checks here.
 */
package app.reset.tasks

import app.staff.DrameZaUpdater
import io.reactivex.rxjava3.core.Completable

class StaffAddressActionImpl(private val drameZa: DrameZaUpdater) : StaffAddressAction {
    override fun execute(address: String): Completable = drameZa.setApiSourceAddress(address)
}
