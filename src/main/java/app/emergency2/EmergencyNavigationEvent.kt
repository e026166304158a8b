package app.emergency2

import fm.awa.liverpool.domain.emergency.model.EmergencyContent

/**
 * Only one destination: the emergency screen, carrying the content it shows.
 */
sealed class EmergencyNavigationEvent {
    data class ToEmergency(val content: EmergencyContent) : EmergencyNavigationEvent()
}
