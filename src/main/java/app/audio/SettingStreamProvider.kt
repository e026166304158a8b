/*
 * Declares a stream of RemotePushSetting values.
 */
package app.audio

import f.a.e.notification.model.RemotePushSetting
import io.reactivex.rxjava3.core.Flowable

interface SettingStreamProvider {
    fun getSettingStream(): Flowable<RemotePushSetting>
}
