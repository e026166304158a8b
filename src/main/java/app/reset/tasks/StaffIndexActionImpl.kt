/*
 * Passes index unchanged to DrameZaUpdater.setRatingThresholdDaysStage1 and returns that
 * Completable, with no range check here.
 */
package app.reset.tasks

import app.staff.DrameZaUpdater
import io.reactivex.rxjava3.core.Completable

class StaffIndexActionImpl(private val drameZa: DrameZaUpdater) : StaffIndexAction {
    override fun execute(index: Int): Completable = drameZa.setRatingThresholdDaysStage1(index)
}
