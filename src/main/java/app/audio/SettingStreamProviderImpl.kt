package app.audio

import f.a.e.notification.model.RemotePushSetting
import app.settings.relay.SettingRelayContract
import g.a.u.b.j_2

class SettingStreamProviderImpl(
    private val repository: SettingRelayContract
) : SettingStreamProvider {

    /**
     * Passes the relay's stream through with no scheduler or mapping.
     */
    override fun getSettingStream(): j_2<RemotePushSetting> {
        return repository.observeSetting()
    }
}
