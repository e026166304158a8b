/*
 * Immutable staff settings. All four flags default to off, the rating thresholds to 35 and 95
 * days, and the launch appeal interval to 1440 minutes, which is one day.
 */
package app.staff.config

data class DrameZa(
    val staffModeVisible: Boolean = false,
    val staffModeActive: Boolean = false,
    val randomDeviceIdEnabled: Boolean = false,
    val apiLogEnabled: Boolean = false,
    val apiSourceAddress: String = "",
    val apiEndpoint: String = "",
    val ratingThresholdDaysStage1: Int = 35,
    val ratingThresholdDaysStage2: Int = 95,
    val startDiscoveryThresholdMinutes: Int = 5,
    val subscriptionAppealOnLaunchIntervalMinutes: Int = 1440,
)
