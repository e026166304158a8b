package app.reset.tasks

import app.staff.DrameZaCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the value as-is to setDisabled; it is not inverted here.
 */
class StaffDisableActionImpl(private val drameZa: DrameZaCommand) : StaffDisableAction {
    override fun execute(enabled: Boolean): Completable = drameZa.setDisabled(enabled)
}
