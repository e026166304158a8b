/*
 * Shows one album as a large card with artwork, titles, a play/pause button and a pop view, driven
 * by data binding. setParam pushes a Param into ViewData, whose live data and observables the
 * layout reads. setListener hands the Listener to the layout for clicks, and also to an
 * InViewDetector that follows the window attach and detach calls. Taps on the overlay report the
 * artwork and shadow views for a shared-element transition, and taps on the play button report the
 * state currently shown.
 */
package app.album.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.AlbumLargeCardBinding2
import app.ui.transition.TransitionViewRef
import app.ui.util.parseColorOrNull
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.FixedHeightPopView

/**
 * アルバムを表す View
 */
class AlbumSquareView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    interface Listener : InViewDetector.Listener {
        fun onSharedElements(views: List<TransitionViewRef>)
        fun onDismiss()
        fun onPlayPause(playState: PlayPauseButton.PlayState)

    }

    interface Param {
        val imageRequest: EntityImageRequest.ForAlbum?
        val isExplicit: Boolean
        val isCurrentMediaPlaylist: Boolean
        val isPlayerPlaying: Boolean
        val pop: FixedHeightPopView.FixedHeightPopParam?
        val artistName: String?
        val albumName: String?
        val backgroundColorCode: String?
    }

    /**
     * Holds the values the layout binds to. bind overwrites every field, so a null Param shows the
     * defaults: TO_PLAY, no explicit flag and the gray fallback colour.
     */
    class ViewData(context: Context) {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val albumName = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val playState: ObservableField<PlayPauseButton.PlayState> = ObservableField(PlayPauseButton.PlayState.TO_PLAY)
        val trackCount = ObservableInt()
        val flagged = ObservableBoolean()

        private val defaultColor = ContextCompat.getColor(context, R.color.gray_666)
        fun bind(param: Param?) {
            imageRequest.value = param?.imageRequest
            albumName.value = param?.albumName
            subtitle.value = param?.artistName
            // If the album is not the current playlist, the state is TO_PLAY. If it is current and
            // the player is playing, the state is TO_PAUSE. If it is current but not playing, the
            // state is PLAYING.
            playState.set(if (param?.isCurrentMediaPlaylist.orFalse()) {
                if (param?.isPlayerPlaying.orFalse()) PlayPauseButton.PlayState.TO_PAUSE
                else PlayPauseButton.PlayState.PLAYING
            } else {
                PlayPauseButton.PlayState.TO_PLAY
            })
            // trackCount carries a colour int, not a count. It holds the parsed
            // backgroundColorCode, or gray_666 when the code is missing or does not parse.
            trackCount.set((param?.backgroundColorCode?.parseColorOrNull()) ?: defaultColor)
            flagged.set(param?.isExplicit.orFalse())
        }
    }

    /**
     * Must stay above the init block. Properties and init blocks run in declaration order, and
     * init reads binding through sharedViews.
     */
    private val binding: AlbumLargeCardBinding2 = AlbumLargeCardBinding2.inflate(LayoutInflater.from(context), this, true)
            .apply {
                popItem = ViewData(context)
            }

    init {
        sharedViews.forEach { it.setRandomTransitionName() }
        binding.overlayView.setOnSingleClickListener(::onContentClick)

        // The 300 delay passed to setOnSingleClickListener applies only to the play button; the
        // overlay uses that helper's default.
        binding.playPauseButton.setOnSingleClickListener(::onPlayPauseClick, delay = 300)

        binding.contentLayout.outlineProvider = RoundedOutlineProvider(context, radiusDp = 16)
    }

    private val loggable: InViewDetector by inViewDetector()

    private fun onContentClick(view: View) {
        binding.albumItem?.onSharedElements(sharedViews.map { v -> TransitionViewRef(v) })
    }

    private fun onPlayPauseClick(view: View) {
        // Sends the state currently displayed, so the listener chooses the action from what the
        // user saw. Nothing is sent when no ViewData or state is set.
        binding.popItem?.playState?.get()?.let { playState ->
            binding.albumItem?.onPlayPause(playState)
        }
    }

    /**
     * Builds a fresh list on each read. The same two views are renamed in init and reported in
     * onContentClick.
     */
    val sharedViews: List<View> get() = listOf(
            binding.imageView,
            binding.shadowView,
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    /**
     * The detector is told before super runs, while the view is still attached; on attach it is
     * told after super.
     */
    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    /**
     * in:   listener
     * out:  なし
     */
    fun setListener(listener: Listener?) {
        binding.albumItem = listener
        // Applies the new listener to the layout immediately rather than on the next frame.
        binding.executePendingBindings()
        loggable.setListener(listener)
    }

    /**
     * in:   param
     * out:  なし
     */
    fun setParam(param: Param?) {
        binding.popItem?.bind(param)
        binding.executePendingBindings()
        // The pop view is set directly rather than through ViewData, and it receives null when
        // param is null.
        binding.popView.setParam(param?.pop)
    }

}
