package app.reset.tasks

import app.staff.DrameZaCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Thin adapter: forwards the value unchanged to DrameZaCommand.setToggleEnabled.
 */
class StaffToggleActionImpl(private val drameZa: DrameZaCommand) : StaffToggleAction {
    override fun execute(enabled: Boolean): Completable = drameZa.setToggleEnabled(enabled)
}
