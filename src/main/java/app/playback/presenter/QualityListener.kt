/*
 * Callbacks a quality settings screen uses to report quality choices and switch changes; each
 * switch callback also says whether a user's interaction caused the change.
 */
package app.playback.presenter

import app.audio.StreamQuality

interface QualityListener {
    fun onExcellentOnWiFiChanged(isOn: Boolean, changedByUserInteraction: Boolean)
    fun onDownloadQualityChanged(quality: StreamQuality)
    fun onDownloadOnFavoriteChanged(isOn: Boolean, changedByUserInteraction: Boolean)
    fun onDownloadEnabledOnlyWiFiChanged(isOn: Boolean, changedByUserInteraction: Boolean)
    fun onStreamQualityChanged(quality: StreamQuality)
}
