/*
 * Passes enabled unchanged to DrameZaUpdater.setStaffModeActive and returns that Completable, with
 * no inversion or checks.
 */
package app.reset.tasks

import app.staff.DrameZaUpdater
import io.reactivex.rxjava3.core.Completable

class StaffEnableActionImpl(private val drameZa: DrameZaUpdater) : StaffEnableAction {
    override fun execute(enabled: Boolean): Completable = drameZa.setStaffModeActive(enabled)
}
