package app.reset.tasks

import app.staff.DrameZaUpdater
import io.reactivex.rxjava3.core.Completable

/**
 * Thin adapter: forwards the value unchanged to DrameZaUpdater.setApiLogEnabled.
 */
class StaffToggleActionImpl(private val drameZa: DrameZaUpdater) : StaffToggleAction {
    override fun execute(enabled: Boolean): Completable = drameZa.setApiLogEnabled(enabled)
}
