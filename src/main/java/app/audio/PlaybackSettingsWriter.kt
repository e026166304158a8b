/*
 * Declares deferred writes of playback settings, one Setting field per method. Each returns a
 * Completable, so the caller decides when the change runs and sees whether it failed.
 */
package app.audio

import io.reactivex.rxjava3.core.Completable

interface PlaybackSettingsWriter {
    fun setDownloadRate(quality: StreamQuality): Completable
    fun setDownloadOnFavorite(downloadOnFavorite: Boolean): Completable
    fun setDownloadEnabledOnlyWifi(downloadEnabledOnlyWiFi: Boolean): Completable
    fun setCrossfadeEnabled(isCrossFadeEnabled: Boolean): Completable
    fun setCrossfadeDuration(duration: Long): Completable
    fun setStreamOnWifi(isExcellentOnWiFi: Boolean): Completable
    fun setStreamRate(quality: StreamQuality): Completable
}
