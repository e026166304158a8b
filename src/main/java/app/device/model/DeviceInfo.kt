/*
 * Snapshot of device identity, root flag, model name and network operator, as
 * DeviceInfoRepository.get assembles it.
 */
package app.device.model

data class DeviceInfo(
    val deviceId: DeviceId,
    val isRooted: Boolean,
    val modelName: String,
    val networkOperator: String
)
