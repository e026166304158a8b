/*
 * Callbacks the gender input screen forwards for cancel, visibility toggle, confirmation and
 * gender selection.
 */
package app.wire.live.chat

import fm.awa.data.demographic.dto.Gender

interface DemographicInputGenderActions {
    fun onCancel()
    fun onVisibleChanged(visible: Boolean, shouldLog: Boolean)
    fun onOkClicked()
    fun onGenderChanged(gender: Gender)
}
