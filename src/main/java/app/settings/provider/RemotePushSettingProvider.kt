/*
 * Declares a callable Flowable source of RemotePushSetting values.
 */
package app.settings.provider

import f.a.e.notification.model.RemotePushSetting
import io.reactivex.rxjava3.core.Flowable

interface RemotePushSettingProvider {
    operator fun invoke(): Flowable<RemotePushSetting>
}
