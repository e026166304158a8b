/*
 * Carries a confirmed visibility flag and gender back to the launching screen.
 */
package app.wire.live.chat

import fm.awa.data.demographic.dto.Gender

sealed class DemographicInputGenderDialogEvent {
    data class Confirm(val isVisible: Boolean, val gender: Gender) : DemographicInputGenderDialogEvent()
}
