/*
 * Maps a DeviceId source to its integer code: ANDROID_ID gives 3 and PSEUDO_ID gives 4.
 */
package app.device.token.mapper

import app.device.model.DeviceId

internal object DeviceIdMapper {

    @JvmStatic
    fun getSourceCode(value: DeviceId.Source) = value.code
}
