/*
 * Holds playback and download preferences with their defaults. The two quality getters map the
 * stored integer rates to StreamQuality each time they are read. crossfadeDuration is in
 * milliseconds and defaults to 6000.
 */
package f.a.e.notification.model

import app.audio.StreamQuality
import java.util.concurrent.TimeUnit

data class Setting(
    val streamRate: Int = 0,
    val downloadRate: Int = StreamQuality.NORMAL.quality,
    val isStreamOnWifi: Boolean = true,
    val canDownloadHighQualityOnWifi: Boolean = true,
    val downloadOnFavorite: Boolean = false,
    val crossfadeEnabled: Boolean = false,
    val crossfadeDuration: Long = TimeUnit.SECONDS.toMillis(6L),
    val restoreAccountEnabled: Boolean = true,
) {
    val streamQuality get() = StreamQuality.fromQuality(streamRate)
    val downloadQuality get() = StreamQuality.fromQuality(downloadRate)
}
