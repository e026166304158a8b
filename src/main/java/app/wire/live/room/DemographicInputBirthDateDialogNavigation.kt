/*
 * Navigation the dialog reacts to; Close makes it dismiss itself.
 */
package app.wire.live.room

internal sealed class DemographicInputBirthDateDialogNavigation {
    object Close : DemographicInputBirthDateDialogNavigation()
}
