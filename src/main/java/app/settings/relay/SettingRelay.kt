package app.settings.relay

import f.a.e.notification.model.RemotePushSetting
import g.a.u.b.Flowable

class SettingRelay : SettingRelayContract {
    val settingProcessor: g.a.u.k.a<RemotePushSetting> = g.a.u.k.a.create<RemotePushSetting>()

    override fun observeSetting(): Flowable<RemotePushSetting> {
        // A slow subscriber sees only the newest setting; older unread ones are dropped, not
        // buffered.
        return this.settingProcessor.onBackpressureLatest()
    }

    override fun publishSetting(setting: RemotePushSetting) {
        this.settingProcessor.c(setting)
    }
}
