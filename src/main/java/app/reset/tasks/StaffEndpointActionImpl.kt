package app.reset.tasks

import app.staff.DrameZaCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the endpoint unchanged to DrameZaCommand.setEndpoint, with no trimming or parsing.
 */
class StaffEndpointActionImpl(private val drameZa: DrameZaCommand) : StaffEndpointAction {
    override fun execute(endpoint: String): Completable = drameZa.setEndpoint(endpoint)
}
