package app.reset.tasks

import app.staff.DrameZaUpdater
import io.reactivex.rxjava3.core.Completable

/**
 * Forwards the endpoint unchanged to DrameZaUpdater.setApiEndpoint, with no trimming or parsing.
 */
class StaffEndpointActionImpl(private val drameZa: DrameZaUpdater) : StaffEndpointAction {
    override fun execute(endpoint: String): Completable = drameZa.setApiEndpoint(endpoint)
}
