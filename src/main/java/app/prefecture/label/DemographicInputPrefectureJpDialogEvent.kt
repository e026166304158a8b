/*
 * Carries the confirmed prefecture and visibility back to a target fragment.
 */
package app.prefecture.label

import fm.awa.data.demographic.dto.PrefectureJp

sealed class DemographicInputPrefectureJpDialogEvent {
    data class Confirm(val isVisible: Boolean, val prefecture: PrefectureJp) : DemographicInputPrefectureJpDialogEvent()
}
