/*
 * Play/pause button that inflates play_pause_button and chooses the background shape and icon
 * drawable of its image view. XML attributes give the initial background type and play state. The
 * init block applies them in that order because setState reads backgroundType to choose between
 * white and black icons.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.ImageBinding
import fm.awa.liverpool.R

/**
 * 再生・停止ボタン
 */
class PlayPauseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class BackgroundType {

        BLACK,
        WHITE,

    }

    enum class PlayState {

        TO_PLAY,
        TO_PAUSE,
        PLAYING,

    }

    /**
     * setState reads this, so it must be set before setState is first called.
     */
    private lateinit var backgroundType: BackgroundType

    private val binding = DataBindingUtil.inflate<ImageBinding>(LayoutInflater.from(context), R.layout.play_pause_button, this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayPauseButton)

        // Attribute index 0 maps 0 to BLACK and 1 to WHITE, and is BLACK when absent. Any other
        // value throws during inflation.
        val backgroundTypeId = typedArray.getInt(0, 0)
        val backgroundType = when (backgroundTypeId) {
            0 -> BackgroundType.BLACK
            1 -> BackgroundType.WHITE
            else -> throw IllegalArgumentException()
        }
        setBackgroundType(backgroundType)

        // Attribute index 1 maps 0, 1 and 2 to TO_PLAY, TO_PAUSE and PLAYING, and is TO_PLAY when
        // absent. Other values also throw.
        val playStateId = typedArray.getInt(1, 0)
        val playState = when (playStateId) {
            0 -> PlayState.TO_PLAY
            1 -> PlayState.TO_PAUSE
            2 -> PlayState.PLAYING
            else -> throw IllegalArgumentException()
        }
        setState(playState)

        typedArray.recycle()
    }

    /**
     * Swaps only the background. The icon keeps its old colour until setState is called again.
     */
    fun setBackgroundType(backgroundType: BackgroundType) {
        this.backgroundType = backgroundType

        val backgroundResId = when (backgroundType) {
            BackgroundType.BLACK -> R.drawable.shape_oval__background_black_opa60__stroke_1dp_thin_gray
            BackgroundType.WHITE -> R.drawable.shape_oval__background_white
        }
        binding.imageView.setBackgroundResource(backgroundResId)
    }

    fun setState(state: PlayState?) {
        // A null state leaves the current icon unchanged.
        state ?: return

        val imageResId = when (backgroundType) {
            BackgroundType.BLACK -> when (state) {
                PlayState.TO_PLAY -> R.drawable.ic_play_48_white
                PlayState.TO_PAUSE -> R.drawable.ic_pause_48_white
                PlayState.PLAYING -> R.drawable.ic_play_48_current
            }
            BackgroundType.WHITE -> when (state) {
                PlayState.TO_PLAY -> R.drawable.ic_play_48_black
                PlayState.TO_PAUSE -> R.drawable.ic_pause_48_black
                PlayState.PLAYING -> R.drawable.ic_play_48_current
            }
        }
        binding.imageView.setImageResource(imageResId)
    }

}
