package app.reset.tasks

import app.staff.DrameZaUpdater
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the slot unchanged to DrameZaUpdater.setStartDiscoveryThresholdMinutes. There is no validation in this class.
 */
class StaffSlotActionImpl(private val drameZa: DrameZaUpdater) : StaffSlotAction {
    override fun execute(slot: Int): Completable = drameZa.setStartDiscoveryThresholdMinutes(slot)
}
