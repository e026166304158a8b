/*
 * A parcelable result passed from the QR screen to the device-auth screen. requestKey, the class's
 * fully qualified name, serves as both the result key and the bundle key.
 */
package fm.awa.liverpool.ui.setting.device_auth.qr

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingDeviceAuthResult(
    val event: Event
) : Parcelable {
    sealed class Event : Parcelable {
        @Parcelize
        data class Confirm(
            val qrResult: String,
        ) : Event()
    }

    companion object {
        val requestKey: String = SettingDeviceAuthResult::class.java.name
    }
}
