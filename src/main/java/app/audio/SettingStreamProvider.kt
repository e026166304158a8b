package app.audio

import f.a.e.notification.model.RemotePushSetting
import g.a.u.b.j_2

interface SettingStreamProvider {
    /**
     * Returns the setting stream held by the relay that the synchronizer writes.
     */
    fun getSettingStream(): j_2<RemotePushSetting>
}
