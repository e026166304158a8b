/*
 * Draws a microphone button: a centred mic icon over a background drawable, with a thin rounded
 * volume bar in a small frame near the bottom. The icon follows hasLiveAudioStarted and
 * liveAudioMuted, and each of their setters redraws it. setLocalVolume animates the bar through
 * VolumeBarEvaluator up to a level and back to 0. A flag change or a new volume cancels any
 * running animation first.
 */
package fm.awa.liverpool.ui.room.live_audio

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.util.dpToPx
import fm.awa.data.live_audio.dto.LiveAudioVolume
import fm.awa.liverpool.R
import liveaudio.VolumeBarEvaluator
import outline.RoundOutlineProvider

class LiveAudioMicView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val micIcon = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER
    }
    /**
     * The volume bar frame's height in pixels, 12 dp converted for this screen.
     */
    private val micBarHeight: Int
    private val volumeBarAnimator: VolumeBarEvaluator
    private var volumeAnimator: AnimatorSet? = null
    /**
     * Start value of each rise animation in setLocalVolume.
     */
    private var volumeLevel: Int = 0

    var hasLiveAudioStarted: Boolean = false
        set(value) {
            field = value
            updateMicIcon()
        }

    var liveAudioMuted: Boolean = false
        set(value) {
            field = value
            updateMicIcon()
        }

    init {
        val volumeBar = View(context).apply {
            // The bar starts with zero height and is anchored to the bottom centre of its frame.
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
        }
        micBarHeight = context.dpToPx(12).toInt()
        volumeBarAnimator = VolumeBarEvaluator(this, volumeBar)

        addView(
            FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    context.dpToPx(6).toInt(),
                    micBarHeight
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    // The frame is 6 dp wide and micBarHeight tall, and sits 22 dp above the
                    // view's bottom edge.
                    bottomMargin = context.dpToPx(22).toInt()
                }

                addView(volumeBar)
                outlineProvider = RoundOutlineProvider(context, 3)
            }
        )

        // Added after the bar frame, so the icon is drawn on top of it.
        addView(micIcon)

        setBackgroundResource(R.drawable.live_audio_mic_background)
    }

    private fun updateMicIcon() {
        // Cancelling leaves the bar at whatever height it had when the flag changed.
        volumeAnimator?.cancel()

        micIcon.setImageResource(
            when {
                hasLiveAudioStarted && liveAudioMuted ->
                    R.drawable.ic_icon_mic_off_white

                hasLiveAudioStarted ->
                    R.drawable.ic_icon_mic_on_white

                else ->
                    R.drawable.ic_icon_mic_disabled_white
            }
        )
    }

    fun setLocalVolume(volume: LiveAudioVolume?) {
        // A new volume restarts the whole rise-and-fall, and a null volume only stops the
        // animation that is running.
        volumeAnimator?.cancel()

        if (volume == null) {
            return
        }

        // Rise to the current volume, then fall back after a short hold
        volumeAnimator = AnimatorSet().apply {
            // Timeline: the first animator runs from volumeLevel to volume.volume in 100 ms. The
            // second waits 1000 ms, then runs from volume.volume to 0 in 100 ms, about 1200 ms in all.
            playSequentially(
                ValueAnimator.ofObject(volumeBarAnimator, volumeLevel, volume.volume).apply {
                    duration = 100
                },
                ValueAnimator.ofObject(volumeBarAnimator, volume.volume, 0).apply {
                    startDelay = 1000
                    duration = 100
                },
            )
            start()
        }
    }
}
