/*
 * Contract for publishing remote push settings and observing them as a Flowable.
 */
package app.settings.relay

import f.a.e.notification.model.RemotePushSetting
import io.reactivex.rxjava3.core.Flowable

interface SettingRelayContract {
    fun observeSetting(): Flowable<RemotePushSetting>
    fun publishSetting(setting: RemotePushSetting)
}
