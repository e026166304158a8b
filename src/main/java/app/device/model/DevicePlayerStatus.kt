/*
 * Availability flag and integer status that DevicePlayerStatusRepository takes from a
 * PlayerStatusProto.
 */
package app.device.model

data class DevicePlayerStatus(
    val isAvailable: Boolean,
    val status: Int
)
