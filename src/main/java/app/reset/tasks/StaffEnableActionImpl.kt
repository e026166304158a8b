package app.reset.tasks

import app.staff.DrameZaCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the value unchanged to setEnabled, which is distinct from setToggleEnabled and
 * setFlagEnabled.
 */
class StaffEnableActionImpl(private val drameZa: DrameZaCommand) : StaffEnableAction {
    override fun execute(enabled: Boolean): Completable = drameZa.setEnabled(enabled)
}
