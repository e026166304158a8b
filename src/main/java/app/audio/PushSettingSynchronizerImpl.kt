/*
 * Moves the push notification setting between a SettingNotificationStore and a local
 * SettingRelayContract. Fetching gets a NotificationSettingV5Proto, decodes it and publishes the
 * result to the relay. Updating publishes a given setting to the relay directly. Pushing encodes a
 * setting together with whether notifications are enabled on the device, then sends it with
 * putSettingNotification. All three subscribe on the io scheduler.
 */
package app.audio

import android.os.Build
import f.a.e.notification.mapping.NotificationSettingDecoder
import f.a.e.notification.mapping.NotificationSettingEncoder
import f.a.e.notification.model.RemotePushSetting
import app.settings.notification.SettingNotificationStore
import app.settings.relay.SettingRelayContract
import app.notification.channel.manager.NotificationChannelApi
import fm.awa.data.proto.NotificationSettingV5Proto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PushSettingSynchronizerImpl(
    private val settingApi: SettingNotificationStore,
    private val remotePushSettingRepository: SettingRelayContract,
    private val notificationChannelApi: NotificationChannelApi,
    private val remotePushSettingConverter: NotificationSettingDecoder,
    private val notificationSettingProtoConverter: NotificationSettingEncoder
) : PushSettingSynchronizer {

    /**
     * Completes once the decoded setting has been published. If getSettingNotification fails or
     * decoding throws, the Completable errors and nothing is published.
     */
    override fun fetchSettingNotification(): Completable {
        return settingApi.getSettingNotification()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { proto ->
                applyFetchedSetting(proto)
            }
            .ignoreElement()
    }

    override fun updateSetting(setting: RemotePushSetting): Completable {
        return Completable.fromAction {
            saveSetting(setting)
        }.subscribeOn(
            Schedulers.io()
        )
    }

    /**
     * encode and isNotificationEnabled run as soon as pushSetting is called, on the caller's
     * thread, not at subscription. The enabled flag is therefore fixed at that moment, even if the
     * Completable is subscribed later or retried.
     */
    override fun pushSetting(setting: RemotePushSetting): Completable {
        return settingApi.putSettingNotification(
            notificationSettingProtoConverter.encode(
                setting,
                isNotificationEnabled()
            )
        ).subscribeOn(
            Schedulers.io()
        )
    }

    private fun saveSetting(setting: RemotePushSetting) {
        remotePushSettingRepository.publishSetting(setting)
    }

    private fun applyFetchedSetting(proto: NotificationSettingV5Proto) {
        remotePushSettingRepository.publishSetting(remotePushSettingConverter.fromProto(proto))
    }

    /**
     * Below API 24 this reports true without asking. From API 24 on, it asks the channel API.
     */
    private fun isNotificationEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= 24) isChannelEnabled() else true
    }

    private fun isChannelEnabled(): Boolean {
        return notificationChannelApi.areNotificationsEnabled2()
    }
}
