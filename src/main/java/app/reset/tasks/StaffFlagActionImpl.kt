package app.reset.tasks

import app.staff.DrameZaUpdater
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the value unchanged to DrameZaUpdater.setRandomDeviceIdEnabled. Nothing else happens.
 */
class StaffFlagActionImpl(private val drameZa: DrameZaUpdater) : StaffFlagAction {
    override fun execute(enabled: Boolean): Completable = drameZa.setRandomDeviceIdEnabled(enabled)
}
