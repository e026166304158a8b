/*
 * Contract for reading whether headset-style audio output is active.
 */
package app.audio.device

import io.reactivex.rxjava3.core.Single

interface AudioDeviceApi {
    fun observeHeadsetOn(): Single<Boolean>
}
