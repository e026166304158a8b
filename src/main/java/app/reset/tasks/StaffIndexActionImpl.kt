package app.reset.tasks

import app.staff.DrameZaCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the index unchanged to setIndex. There is no validation in this class.
 */
class StaffIndexActionImpl(private val drameZa: DrameZaCommand) : StaffIndexAction {
    override fun execute(index: Int): Completable = drameZa.setIndex(index)
}
