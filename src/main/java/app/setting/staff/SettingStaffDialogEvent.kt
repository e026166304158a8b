/*
 * Requests to open an input dialog for one staff setting, each carrying the current value to
 * prefill it. Text values may be null and numeric ones are plain Int. SettingStaffFragment maps
 * each request to a ConfigInputType.
 */
package app.setting.staff

sealed class SettingStaffDialogEvent {
    data class InputApiSourceAddress(val currentApiSourceAddress: String?) : SettingStaffDialogEvent()
    data class InputApiEndpoint(val currentApiEndpoint: String?) : SettingStaffDialogEvent()
    data class InputWebModalUrl(val initialUrl: String?) : SettingStaffDialogEvent()
    data class InputRatingThresholdStage1(val currentThreshold: Int) : SettingStaffDialogEvent()
    data class InputRatingThresholdStage2(val currentThreshold: Int) : SettingStaffDialogEvent()
    data class InputStartDiscoveryThreshold(val currentThreshold: Int) : SettingStaffDialogEvent()
    data class InputSubscriptionAppealOnLaunchInterval(val currentInterval: Int) : SettingStaffDialogEvent()
}
