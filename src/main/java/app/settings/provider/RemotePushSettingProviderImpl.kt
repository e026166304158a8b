package app.settings.provider

import app.audio.SettingStreamProvider
import f.a.e.notification.model.RemotePushSetting
import g.a.u.b.j_2

class RemotePushSettingProviderImpl(
    private val remotePushSettingQuery: SettingStreamProvider
) : RemotePushSettingProvider {
    /**
     * Returns the source's setting stream as it is, with no mapping.
     */
    override fun invoke(): j_2<RemotePushSetting> = remotePushSettingQuery.observeStream()
}
