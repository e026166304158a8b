package app.reset.tasks

import app.staff.DrameZaCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the code unchanged to DrameZaCommand.setCode. There is no validation in this class.
 */
class StaffCodeActionImpl(private val drameZa: DrameZaCommand) : StaffCodeAction {
    override fun execute(code: Int): Completable = drameZa.setCode(code)
}
