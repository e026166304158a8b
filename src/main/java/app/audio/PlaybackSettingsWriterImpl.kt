/*
 * Applies single-field changes to the playback Setting held by a SettingHolder. Each public setter
 * wraps a private apply method in Completable.fromAction on the io scheduler, so nothing is
 * written until the Completable is subscribed. Each apply method reads the current Setting, copies
 * it with one field replaced, and publishes the copy back. The apply methods are @Synchronized on
 * this writer, so two writes through the same instance cannot interleave their read and publish.
 */
package app.audio

import app.settings.relay.SettingHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PlaybackSettingsWriterImpl(
    private val repository: SettingHolder
) : PlaybackSettingsWriter {

    /**
     * A StreamQuality is stored as its quality number, not its bitrate. For example, HIGH is
     * written as 128 rather than 128000.
     */
    override fun setDownloadRate(quality: StreamQuality): Completable {
        return Completable.fromAction {
            applyDownloadRate(quality)
        }.subscribeOn(Schedulers.io())
    }

    override fun setDownloadOnFavorite(downloadOnFavorite: Boolean): Completable {
        return Completable.fromAction {
            applyDownloadOnFavorite(downloadOnFavorite)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The flag is written to the Setting field canDownloadHighQualityOnWifi.
     */
    override fun setDownloadEnabledOnlyWifi(downloadEnabledOnlyWiFi: Boolean): Completable {
        return Completable.fromAction {
            applyDownloadEnabledOnlyWifi(downloadEnabledOnlyWiFi)
        }.subscribeOn(Schedulers.io())
    }

    override fun setCrossfadeEnabled(isCrossFadeEnabled: Boolean): Completable {
        return Completable.fromAction {
            applyCrossfadeEnabled(isCrossFadeEnabled)
        }.subscribeOn(Schedulers.io())
    }

    override fun setCrossfadeDuration(duration: Long): Completable {
        return Completable.fromAction {
            applyCrossfadeDuration(duration)
        }.subscribeOn(Schedulers.io())
    }

    override fun setStreamOnWifi(isExcellentOnWiFi: Boolean): Completable {
        return Completable.fromAction {
            applyStreamOnWifi(isExcellentOnWiFi)
        }.subscribeOn(Schedulers.io())
    }

    override fun setStreamRate(quality: StreamQuality): Completable {
        return Completable.fromAction {
            applyStreamRate(quality)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Without the lock, two apply calls could both read the same Setting. The later publish would
     * then carry the older value of the other call's field and undo that change. The lock does not
     * cover writes made to the holder by anything other than this writer.
     */
    @Synchronized
    private fun applyCrossfadeDuration(duration: Long) {
        val current = repository.get()
        repository.publishSettingHolder(current.copy(
            crossfadeDuration = duration
        ))
    }

    @Synchronized
    private fun applyCrossfadeEnabled(isCrossFadeEnabled: Boolean) {
        val current = repository.get()
        repository.publishSettingHolder(current.copy(
            crossfadeEnabled = isCrossFadeEnabled
        ))
    }

    @Synchronized
    private fun applyDownloadEnabledOnlyWifi(downloadEnabledOnlyWiFi: Boolean) {
        val current = repository.get()
        repository.publishSettingHolder(current.copy(
            canDownloadHighQualityOnWifi = downloadEnabledOnlyWiFi
        ))
    }

    @Synchronized
    private fun applyDownloadOnFavorite(downloadOnFavorite: Boolean) {
        val current = repository.get()
        repository.publishSettingHolder(current.copy(
            downloadOnFavorite = downloadOnFavorite
        ))
    }

    /**
     * quality.quality is the enum's quality number, so EXCELLENT stores 320.
     * StreamQuality.fromQuality maps the number back to the enum.
     */
    @Synchronized
    private fun applyDownloadRate(quality: StreamQuality) {
        val current = repository.get()
        repository.publishSettingHolder(current.copy(
            downloadRate = quality.quality
        ))
    }

    @Synchronized
    private fun applyStreamOnWifi(isExcellentOnWiFi: Boolean) {
        val current = repository.get()
        repository.publishSettingHolder(current.copy(
            isStreamOnWifi = isExcellentOnWiFi
        ))
    }

    @Synchronized
    private fun applyStreamRate(quality: StreamQuality) {
        val current = repository.get()
        repository.publishSettingHolder(current.copy(
            streamRate = quality.quality
        ))
    }
}
