/*
 * Confirmed visibility and date parts, -1 where unset, emitted when a target fragment exists.
 */
package app.wire.live.room

internal sealed class DemographicInputBirthDateDialogEvent {
    data class Confirm(val isVisible: Boolean, val year: Int, val month: Int, val day: Int) : DemographicInputBirthDateDialogEvent()
}
