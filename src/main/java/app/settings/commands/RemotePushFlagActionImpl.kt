/*
 * Refreshes the remote push flags from whichever source applies on the running Android version and
 * then saves them. Both paths end the same way: updateSetting stores the setting, and pushSetting
 * runs after it through andLazy. The channel path reads the setting from the notification channel
 * source. The device path first fetches the setting through the synchronizer and then takes the
 * first value from the setting stream.
 */
package app.settings.commands

import android.os.Build
import app.audio.PushSettingSynchronizer
import app.audio.SettingStreamProvider
import f.a.e.notification.model.RemotePushSetting
import app.notification.channel.RemotePushSettingSource
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class RemotePushFlagActionImpl(
        private val notificationChannelQuery: RemotePushSettingSource,
        private val remotePushSettingQuery: SettingStreamProvider,
        private val remotePushSettingCommand: PushSettingSynchronizer
) : RemotePushFlagAction {

    /**
     * This has the same body as applyDeviceSetting, so changing the write-then-push order here
     * leaves the device path untouched.
     */
    private fun applyNotificationChannelSetting(remotePushSetting: RemotePushSetting): Completable {
        return remotePushSettingCommand.updateSetting(remotePushSetting).andLazy { remotePushSettingCommand.pushSetting(remotePushSetting) }
    }

    private fun applyDeviceSetting(remotePushSetting: RemotePushSetting): Completable {
        return remotePushSettingCommand.updateSetting(remotePushSetting).andLazy { remotePushSettingCommand.pushSetting(remotePushSetting) }
    }

    private fun updateAllFlagByNotificationChannel(): Completable {
        // fromCallable delays the channel read until subscription, and subscribeOn runs that read
        // on the IO scheduler.
        return Single.fromCallable(notificationChannelQuery::getRemotePushSetting)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(::applyNotificationChannelSetting)
    }

    private fun updateAllFlagByDeviceSetting(): Completable {
        return remotePushSettingCommand.fetchSettingNotification()
                .subscribeOn(Schedulers.io())
                .andLazyMaybe { remotePushSettingQuery.getSettingStream().firstElement() }
                .flatMapCompletable(::applyDeviceSetting)
    }

    // From O on the flags come from the notification channels, on N from the synced setting; older versions do nothing.
    override operator fun invoke(): Completable {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> updateAllFlagByNotificationChannel()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> updateAllFlagByDeviceSetting()
            else ->  Completable.complete()
        }
    }
}
