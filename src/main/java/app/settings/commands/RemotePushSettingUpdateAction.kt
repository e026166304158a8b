/*
 * Declares a callable command that applies a given RemotePushSetting.
 */
package app.settings.commands

import f.a.e.notification.model.RemotePushSetting
import io.reactivex.rxjava3.core.Completable

interface RemotePushSettingUpdateAction {
    operator fun invoke(setting: RemotePushSetting): Completable
}
