/*
 * Returns the relay's observeSetting stream unchanged. When it shares a relay with
 * PushSettingSynchronizerImpl, it sees the settings that class publishes.
 */
package app.audio

import f.a.e.notification.model.RemotePushSetting
import app.settings.relay.SettingRelayContract
import io.reactivex.rxjava3.core.Flowable

class SettingStreamProviderImpl(
    private val repository: SettingRelayContract
) : SettingStreamProvider {

    override fun getSettingStream(): Flowable<RemotePushSetting> {
        return repository.observeSetting()
    }
}
