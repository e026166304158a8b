/*
 * Holds one observable switch per push-notification category plus the mini player state, for data
 * binding. applySetting copies a RemotePushSetting into the switches. A single change callback can
 * be attached to or detached from every switch at once.
 */
package app.setting.push

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import fm.awa.data.mini_player.dto.MiniPlayerState
import f.a.e.notification.model.RemotePushSetting

class SettingPushViewData {
    val artistNotification = ObservableBoolean()
    val albumNotification = ObservableBoolean()
    val playlistNotification = ObservableBoolean()
    val followNotification = ObservableBoolean()
    val recommendNotification = ObservableBoolean()
    val newsNotification = ObservableBoolean()
    val chartNotification = ObservableBoolean()
    val campaignNotification = ObservableBoolean()
    val miniPlayerNotification = ObservableBoolean()
    val liveNotification = ObservableBoolean()
    val rankingNotification = ObservableBoolean()
    val couponNotification = ObservableBoolean()
    val systemNotification = ObservableBoolean()
    /**
     * Lists every switch so the callback helpers cover all thirteen. A new switch must be added
     * here too, or its changes won't be reported.
     */
    private val allNotifications = listOf(
        artistNotification,
        albumNotification,
        playlistNotification,
        followNotification,
        recommendNotification,
        newsNotification,
        chartNotification,
        campaignNotification,
        miniPlayerNotification,
        liveNotification,
        rankingNotification,
        couponNotification,
        systemNotification,
    )
    val miniPlayerStateLiveData = ObservableField<MiniPlayerState>()

    fun addRemotePushSettingCallback(callback: Observable.OnPropertyChangedCallback) {
        allNotifications.forEach { notification ->
            notification.addOnPropertyChangedCallback(callback)
        }
    }

    fun removeCallbacks(callback: Observable.OnPropertyChangedCallback) {
        allNotifications.forEach { notification ->
            notification.removeOnPropertyChangedCallback(callback)
        }
    }

    /**
     * Each set notifies only when the value actually changes, so callers detach the change
     * callback first if applying must not look like a user edit.
     */
    fun applySetting(setting: RemotePushSetting) {
        artistNotification.set(setting.favorited)
        albumNotification.set(setting.playlistFavorited)
        playlistNotification.set(setting.albumReleased)
        followNotification.set(setting.playlistReleased)
        recommendNotification.set(setting.playlistChanged)
        newsNotification.set(setting.roomOpened)
        chartNotification.set(setting.playlistRanked)
        campaignNotification.set(setting.rankedCreator)
        // One switch covers two fields. For example, listedOnGenre true and listedOnMood false
        // turns it on, and when the view model builds the setting back, both fields become true.
        miniPlayerNotification.set(setting.listedOnGenre || setting.listedOnMood)
        liveNotification.set(setting.playlistCommented)
        rankingNotification.set(setting.commentReplied)
        couponNotification.set(setting.commentLiked)
        systemNotification.set(setting.replyLiked)
    }
}
