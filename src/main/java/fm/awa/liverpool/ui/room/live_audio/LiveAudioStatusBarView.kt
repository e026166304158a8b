/*
 * Shows a bar with a sound-wave icon, a red dot and a text label that report whether live audio is
 * on or muted. Setting either flag runs updateVisibility. The whole bar stays hidden until live
 * audio has started. After that, muted shows the icon and the muted text, and unmuted shows the
 * dot and the on-live text.
 */
package fm.awa.liverpool.ui.room.live_audio

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.util.dpToPx
import fm.awa.liverpool.R

class LiveAudioStatusBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val icon = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        setImageResource(R.drawable.ic_sound_wave)
    }
    private val dot = View(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            context.dpToPx(8).toInt(),
            context.dpToPx(8).toInt(),
        )
        setBackgroundResource(R.drawable.ic_status_indicator_red)
    }
    private val label = TextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            // Puts space between the icon or dot and the text.
            marginStart = resources.getDimensionPixelSize(R.dimen.spacing_xSmall_4)
        }
        setTextColor(ContextCompat.getColor(context, R.color.awa_white))
        // getDimension already returns pixels, so the size is passed as PX; passing it as SP would
        // scale it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_small_12))
    }

    var hasLiveAudioStarted: Boolean = false
        set(value) {
            field = value
            updateVisibility()
        }

    var liveAudioMuted: Boolean = false
        set(value) {
            field = value
            updateVisibility()
        }

    /**
     * init does not call updateVisibility. Until a setter runs, the bar is visible with both icon
     * and dot showing and an empty label.
     */
    init {
        addView(icon)
        addView(dot)
        addView(label)

        gravity = Gravity.CENTER
        setBackgroundResource(R.color.live_audio_status_bar_background)
    }

    private fun updateVisibility() {
        if (hasLiveAudioStarted) {
            visibility = View.VISIBLE
            icon.visibility = if (liveAudioMuted) View.VISIBLE else View.GONE
            dot.visibility = if (liveAudioMuted) View.GONE else View.VISIBLE
            // For example, started=true and muted=true shows the icon, hides the dot and sets the
            // live_audio_muted text.
            label.setText(if (liveAudioMuted) R.string.live_audio_muted else R.string.live_audio_on_live)
        } else {
            // Only the bar is hidden here; the children keep their last state and show again when
            // live audio starts.
            visibility = View.GONE
        }
    }
}
