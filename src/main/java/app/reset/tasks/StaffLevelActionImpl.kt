package app.reset.tasks

import app.staff.DrameZaUpdater
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the level unchanged to DrameZaUpdater.setRatingThresholdDaysStage2. There is no validation in this
 * class.
 */
class StaffLevelActionImpl(private val drameZa: DrameZaUpdater) : StaffLevelAction {
    override fun execute(level: Int): Completable = drameZa.setRatingThresholdDaysStage2(level)
}
