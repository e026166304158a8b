/*
 * Navigation commands the gender dialog reacts to; Close dismisses it.
 */
package app.wire.live.chat

sealed class DemographicInputGenderDialogNavigation {
    object Close : DemographicInputGenderDialogNavigation()
}
