/*
 * Navigation event that carries maintenance info from the view model to the navigator.
 */
package f.a.g.p.maintenance

import fm.awa.data.json.dto.MaintenanceContent

sealed class MaintenanceNavigationEvent {
    data class ToMaintenance(val info: MaintenanceContent.Info) : MaintenanceNavigationEvent()
}
