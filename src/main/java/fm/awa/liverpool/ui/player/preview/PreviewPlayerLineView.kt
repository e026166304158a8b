/*
 * Shows one preview player row. setParam pushes a PlayerParam into a ViewModel that the binding
 * holds as lineListener. That model turns the millisecond duration and position into formatted
 * text, seek bar max and progress, and a playing flag. The caller's Listener goes into a separate
 * binding variable, lineItem, for play/pause and seek events.
 */
package fm.awa.liverpool.ui.player.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.ui.binding.PreviewPlayerLineBinding
import app.events.DistinctStringLiveData
import app.ui.util.dpToPx
import androidx.databinding.DataBindingUtil
import fm.awa.common.extension.toFormattedTime
import fm.awa.liverpool.R
import kotlin.time.Duration.Companion.milliseconds

class PreviewPlayerLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * 44dp converted to pixels once, at construction; nothing in this class reads it.
     */
    val originalHeight: Int = context.dpToPx(44).toInt()
    /**
     * The ViewModel is created once here and stored in the binding, and setParam reaches it only
     * through binding.lineListener. If that variable were null, setParam would just execute
     * bindings.
     */
    private val binding = DataBindingUtil.inflate<PreviewPlayerLineBinding>(LayoutInflater.from(context), R.layout.preview_player_line_view, this, true)
        .also { it.lineListener = ViewModel() }

    fun setListener(listener: Listener?) {
        binding.setLineItem(listener)
    }

    fun setParam(param: PlayerParam) {
        binding.lineListener?.update(param)
        binding.executePendingBindings()
    }

    open class ViewModel {
        val positionText = DistinctStringLiveData()
        val durationText = DistinctStringLiveData()
        val maxProgress = ObservableInt()
        val playing = ObservableBoolean()
        val progress = ObservableInt()

        fun update(param: PlayerParam) {
            // Duration and position are read as milliseconds, so a duration of 185000 becomes a
            // 185-second Duration before formatting.
            durationText.set(param.duration.milliseconds.toFormattedTime())
            positionText.set(param.position.milliseconds.toFormattedTime())
            // Max and progress both use raw milliseconds, so a position of 30000 in a duration of
            // 120000 puts the bar a quarter of the way along.
            maxProgress.set(param.duration.toInt())
            // Playing is true only when state equals 6; every other state shows as not playing.
            playing.set(param.state == 6)
            progress.set(param.position.toInt())
        }
    }

    interface Listener {
        fun onPlayPauseClick()
        fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
    }

    interface PlayerParam {
        val state: Int
        val position: Long
        val duration: Long
    }
}
