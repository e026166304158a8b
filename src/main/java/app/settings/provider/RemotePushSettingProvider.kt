package app.settings.provider

import f.a.e.notification.model.RemotePushSetting
import g.a.u.b.j_2

/**
 * Supplies the user's remote push notification setting.
 */
interface RemotePushSettingProvider {
    operator fun invoke(): j_2<RemotePushSetting>
}
