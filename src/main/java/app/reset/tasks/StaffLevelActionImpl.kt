package app.reset.tasks

import app.staff.DrameZaCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the level unchanged to DrameZaCommand.setLevel. There is no validation in this
 * class.
 */
class StaffLevelActionImpl(private val drameZa: DrameZaCommand) : StaffLevelAction {
    override fun execute(level: Int): Completable = drameZa.setLevel(level)
}
