package app.reset.tasks

import app.staff.DrameZaCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the slot unchanged to DrameZaCommand.setSlot. There is no validation in this class.
 */
class StaffSlotActionImpl(private val drameZa: DrameZaCommand) : StaffSlotAction {
    override fun execute(slot: Int): Completable = drameZa.setSlot(slot)
}
