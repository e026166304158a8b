/*
 * Holds the bindable state of the playback settings screen; its view model writes to it. The on
 * and off label strings are read once from resources. The update methods keep each boolean and its
 * text label in step, so callers do not need to set them separately.
 */
package app.settings.playback

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import androidx.databinding.ObservableField
import fm.awa.common.R
import fm.awa.common.extension.toFormattedTime
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.equalizer.dto.EqualizerUIData
import fm.awa.data.media_player.dto.PlaybackMode
import kotlin.time.Duration.Companion.milliseconds

class PlaybackViewData(context: Context) {
    val playbackMode = ObservableField<PlaybackMode>()

    val entityImage = DistinctMutableLiveData<EntityImageRequest?>()

    val equalizerData = ObservableField<EqualizerUIData>()

    val equalizerEnabled = ObservableBoolean()

    val equalizerLabel = DistinctStringLiveData()

    val spectra = ObservableField<FloatArray>()

    val sleepTimerLabel = DistinctStringLiveData()

    val sleepTimerTimeLabel = DistinctStringLiveData()

    val sleepTimerEnabled = ObservableBoolean()

    val crossFadeEnabled = ObservableBoolean()

    val crossFadeDuration = ObservableInt()

    /**
     * The context is used only here, in the constructor, and is not kept.
     */
    private val onLabel = context.getString(R.string.setting_playback_label_on)

    private val offLabel = context.getString(R.string.setting_playback_label_off)

    /**
     * Sets the flag and its text together, for example true gives the on label.
     */
    fun updateEqualizerEnabled(enabled: Boolean) {
        equalizerEnabled.set(enabled)
        val label = if (enabled) onLabel else offLabel
        equalizerLabel.set(label)
    }

    fun updateSleepTimerLabel(enabled: Boolean) {
        val label = if (enabled) onLabel else offLabel
        sleepTimerLabel.set(label)
    }

    /**
     * The remaining time becomes the formatted label. Exactly zero marks the timer as disabled, so
     * 0 gives false and 1500 gives true.
     */
    fun updateSleepTimerTime(millis: Long) {
        val time = millis.milliseconds
        sleepTimerTimeLabel.set(time.toFormattedTime())
        sleepTimerEnabled.set(millis != 0L)
    }
}
