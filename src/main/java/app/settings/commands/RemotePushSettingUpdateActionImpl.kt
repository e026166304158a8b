/*
 * Stores a push setting locally and then sends it on through pushSetting. If either step errors,
 * doOnError starts a background fetch of the setting, and the error still reaches the caller.
 */
package app.settings.commands

import app.audio.PushSettingSynchronizer
import f.a.e.notification.model.RemotePushSetting
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.core.Completable

class RemotePushSettingUpdateActionImpl(
        private val remotePushSettingCommand: PushSettingSynchronizer
) : RemotePushSettingUpdateAction {

    override operator fun invoke(setting: RemotePushSetting): Completable {
        return remotePushSettingCommand.updateSetting(setting)
                .andLazy { remotePushSettingCommand.pushSetting(setting) }
                .doOnError(::syncOnError)
    }

    // Resyncs the local cache with the server after a failed request.
    private fun syncOnError(throwable: Throwable) {
        // The returned subscription is not kept, so this fetch cannot be cancelled from here.
        remotePushSettingCommand.fetchSettingNotification().subscribeWithoutError()
    }
}
