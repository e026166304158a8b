package app.reset.tasks

import app.staff.DrameZaCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Passes the address through unchanged, with no trimming or empty-string check.
 */
class StaffAddressActionImpl(private val drameZa: DrameZaCommand) : StaffAddressAction {
    override fun execute(address: String): Completable = drameZa.setAddress(address)
}
