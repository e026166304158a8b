package app.reset.tasks

import app.staff.DrameZaUpdater
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the code unchanged to DrameZaUpdater.setSubscriptionAppealIntervalMinutes. There is no validation in this class.
 */
class StaffCodeActionImpl(private val drameZa: DrameZaUpdater) : StaffCodeAction {
    override fun execute(code: Int): Completable = drameZa.setSubscriptionAppealIntervalMinutes(code)
}
