/*
 * Contract for getting the maintenance message, which may complete without one.
 */
package f.a.g.k.maintenance.update

import fm.awa.data.json.dto.MaintenanceContent
import io.reactivex.rxjava3.core.Maybe

interface MaintenanceInfoSource {

    operator fun invoke(): Maybe<MaintenanceContent.Info>
}
