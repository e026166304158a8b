package app.emergency2

/**
 * Navigation requested by the emergency screen: opening the link of its info.
 */
sealed class EmergencyFragmentNavigationEvent {
    data class OpenLink(val link: String) : EmergencyFragmentNavigationEvent()
}
