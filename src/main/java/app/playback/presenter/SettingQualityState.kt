/*
 * Holds the observable values the quality settings layout binds to. The view model fills them from
 * each Setting emission through applySetting, and fills mini-player state directly. The getters
 * return the observable holders themselves, so callers set values on them and bound views see each
 * change.
 */
package app.playback.presenter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.audio.StreamQuality
import f.a.e.notification.model.Setting
import fm.awa.data.mini_player.dto.MiniPlayerState

class SettingQualityState {
    /**
     * Stays null until the first Setting is applied.
     */
    private val streamQuality = ObservableField<StreamQuality>()
    private val excellentOnWiFi = ObservableBoolean()
    private val downloadQuality = ObservableField<StreamQuality>()
    private val downloadOnFavorite = ObservableBoolean()
    private val downloadEnabledOnlyWiFi = ObservableBoolean()
    /**
     * Written only through getMiniPlayerState, because Setting carries no mini-player value.
     */
    private val miniPlayerState = ObservableField<MiniPlayerState>()

    fun getMiniPlayerState() = miniPlayerState
    fun getExcellentOnWiFi() = excellentOnWiFi

    fun getStreamQualityState() = streamQuality

    fun getDownloadQualityState() = downloadQuality

    fun getDownloadOnFavoriteState() = downloadOnFavorite

    fun getDownloadEnabledOnlyWiFiState() = downloadEnabledOnlyWiFi

    /**
     * Copies every stored value at once. Mini-player state is not part of Setting and is set
     * on its own. streamOnWifi feeds excellentOnWiFi, and canDownloadHighQualityOnWifi feeds
     * downloadEnabledOnlyWiFi.
     */
    fun applySetting(setting: Setting) {
        streamQuality.set(setting.streamQuality)
        downloadQuality.set(setting.downloadQuality)
        excellentOnWiFi.set(setting.isStreamOnWifi)
        downloadOnFavorite.set(setting.downloadOnFavorite)
        downloadEnabledOnlyWiFi.set(setting.canDownloadHighQualityOnWifi)
    }
}
