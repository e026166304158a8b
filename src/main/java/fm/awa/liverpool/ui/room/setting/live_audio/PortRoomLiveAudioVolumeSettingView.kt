/*
 * Shows a live-audio volume setting as a slider above a row of fifteen level views whose tints
 * follow the current local volume. The binding is inflated with fresh view data and slider
 * listeners when the view is constructed. A host calls setListener to route binding events to a
 * listener and setState to push a new state. setState writes the base volume into the view data,
 * flushes the binding, then recolours the level views from the local volume.
 */
package fm.awa.liverpool.ui.room.setting.live_audio

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import fm.awa.data.live_audio.dto.LiveAudioVolume
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.PortRoomLiveAudioVolumeSettingViewBinding

import liveaudiosetting.LiveAudioSettingState
import liveaudiosetting.LiveAudioVolumeSettingListener
import liveaudiosetting.VolumeSettingViewData
import liveaudiosetting.VolumeSliderTouchListener

import slider.SliderChangeListener

class PortRoomLiveAudioVolumeSettingView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * These four tints are resolved once at construction, and setVolumeBackgrounds picks one of
     * them for each level view.
     */
    private val colorLow = ContextCompat.getColor(context, 2131100637)
    private val colorMuted = ContextCompat.getColor(context, 2131100646)
    private val colorHigh = ContextCompat.getColor(context, 2131099883)
    private val colorMax = ContextCompat.getColor(context, 2131100581)

    private val binding: PortRoomLiveAudioVolumeSettingViewBinding = DataBindingUtil.inflate<PortRoomLiveAudioVolumeSettingViewBinding>(LayoutInflater.from(context), R.layout.port_room_live_audio_volume_setting_view, this, true).apply inflated@{
        viewData = VolumeSettingViewData()

        // The slider runs from 10 to 400 in steps of 10, which gives 40 positions; both the touch
        // listener and the change listener receive the binding itself.
        slider.apply {
            valueTo = 400f
            value = 10f
            valueFrom = 10f
            stepSize = 10f

            addOnSliderTouchListener(VolumeSliderTouchListener(this@inflated))
            addOnChangeListener(SliderChangeListener(2, this@inflated))
        }
    }

    /**
     * Order matters here because a view's position in this list is the index compared against
     * maxViewIndex, so volumeLevel1 lights first.
     */
    private val volumeViews: List<View> = listOf(
        binding.volumeLevel1,
        binding.volumeLevel2,
        binding.volumeLevel3,
        binding.volumeLevel4,
        binding.volumeLevel5,
        binding.volumeLevel6,
        binding.volumeLevel7,
        binding.volumeLevel8,
        binding.volumeLevel9,
        binding.volumeLevel10,
        binding.volumeLevel11,
        binding.volumeLevel12,
        binding.volumeLevel13,
        binding.volumeLevel14,
        binding.volumeLevel15,
    )

    fun setListener(listener: LiveAudioVolumeSettingListener?) {
        binding.listener = listener
    }

    fun setState(liveAudioSettingState: LiveAudioSettingState?) {
        binding.apply {
            // A missing state or a base volume of 10 or less falls back to 10, the slider's
            // minimum; for example, 5 becomes 10 and 250 stays 250.
            viewData?.let { data ->
                data.baseVolume.set(liveAudioSettingState?.setting?.baseVolume?.takeIf { it > 10f } ?: 10)
            }
            // The pending bindings are run now so the new base volume is applied before the tints
            // are recomputed.
            executePendingBindings()
            // A missing local volume counts as zero, which lights no view.
            setVolumeBackgrounds(liveAudioSettingState?.volumes?.localVolume?.volume ?: DEFAULT_ZERO)
        }
    }

    private fun setVolumeBackgrounds(volume: Int) {
        // Each level view covers a step of 18; views up to this index take the state's color
        val maxViewIndex = if (volume > 0) volume / 18 else -1
        // The state comes from the whole volume once and applies to every lit view; for example, a
        // volume of 40 gives index 2, so views 0 to 2 take its colour, and 270 or more lights all
        // fifteen.
        val silentState = LiveAudioVolume.State.get(volume)
        volumeViews.forEachIndexed { i, audioSettingStateVolumeView ->
            val targetState = if (i <= maxViewIndex) {
                silentState
            } else {
                null
            }
            // Unlit views get null here, and they fall to colorLow together with any state not
            // matched below.
            val color = when (targetState) {
                LiveAudioVolume.State.SILENT, LiveAudioVolume.State.OFF -> {
                    colorMuted
                }
                LiveAudioVolume.State.LOUD -> {
                    colorHigh
                }
                LiveAudioVolume.State.MAX -> {
                    colorMax
                }
                else -> {
                    colorLow
                }
            }
            audioSettingStateVolumeView.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}
