package app.reset.tasks

import app.staff.DrameZaCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the value unchanged to DrameZaCommand.setFlagEnabled. Nothing else happens.
 */
class StaffFlagActionImpl(private val drameZa: DrameZaCommand) : StaffFlagAction {
    override fun execute(enabled: Boolean): Completable = drameZa.setFlagEnabled(enabled)
}
