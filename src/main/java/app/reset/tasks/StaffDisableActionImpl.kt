/*
 * Passes enabled unchanged to DrameZaUpdater.setStaffModeVisible and returns that Completable,
 * with no inversion or checks.
 */
package app.reset.tasks

import app.staff.DrameZaUpdater
import io.reactivex.rxjava3.core.Completable

class StaffDisableActionImpl(private val drameZa: DrameZaUpdater) : StaffDisableAction {
    override fun execute(enabled: Boolean): Completable = drameZa.setStaffModeVisible(enabled)
}
