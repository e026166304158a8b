/*
 * Turns a ToEmergency event into an EmergencyFragment by wrapping the event's content in a bundle
 * and adding the fragment through the fragment navigator.
 */
package app.emergency2

import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.emergency.EmergencyFragmentBundle

class EmergencyNavigator(private val contentNavigator: FragmentNavigator) {

    fun handleEvent(event: EmergencyNavigationEvent) {
        when (event) {
            is EmergencyNavigationEvent.ToEmergency -> {
                contentNavigator.add(
                    EmergencyFragment.newInstance(
                        EmergencyFragmentBundle(event.content)
                    )
                )
            }
        }
    }
}
