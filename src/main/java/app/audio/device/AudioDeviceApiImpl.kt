/*
 * Answers the headset question from Android's AudioManager, choosing by API level between the
 * output device list and the older deprecated flags; each subscription runs a fresh check.
 */
package app.audio.device

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import io.reactivex.rxjava3.core.Single

class AudioDeviceApiImpl(context: Context) : AudioDeviceApi {
    /**
     * Null when the service lookup fails or returns another type; the check then reports false.
     */
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    override fun observeHeadsetOn(): Single<Boolean> {
        return Single.fromCallable { isHeadsetOnOrFalse() }
    }

    private fun isHeadsetOnOrFalse(): Boolean {
        val audioManager = audioManager ?: return false
        return audioManager.hasHeadsetOutput()
    }

    private fun AudioManager.hasHeadsetOutput(): Boolean {
        // On API 23 and up, any output device of one of these four types counts as a headset.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { output ->
                when (output.type) {
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> true

                    else -> false
                }
            }
        } else {
            // Below API 23, falls back to the three deprecated boolean flags.
            @Suppress("DEPRECATION")
            isWiredHeadsetOn || isBluetoothScoOn || isBluetoothA2dpOn
        }
    }
}
