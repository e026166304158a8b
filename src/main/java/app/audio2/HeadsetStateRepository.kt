/*
 * Passes headset state straight from the device API to HeadsetStateSource callers.
 */
package app.audio2

import app.audio.device.AudioDeviceApi
import io.reactivex.rxjava3.core.Single

class HeadsetStateRepository(
    private val audioDeviceApi: AudioDeviceApi
) : HeadsetStateSource {
    override fun observeHeadsetOn(): Single<Boolean> {
        return audioDeviceApi.observeHeadsetOn()
    }
}
