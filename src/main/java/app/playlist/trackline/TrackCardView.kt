/*
 * Shows one large track card through data binding: artwork, track name, artist, playback time, a
 * background colour, a play/pause button and a pop view. setParam turns TrackCardData into
 * observable ViewData fields and forwards the pop param on its own. setListener stores a
 * CardListener in the binding, and the click handlers call it with the artwork view or the current
 * play state. The same listener goes to an in-view detector, whose attach and detach hooks follow
 * this view's window lifecycle.
 */
package app.playlist.trackline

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
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.TrackLargeCardFixedHeightBinding
import app.ui.transition.TransitionViewRef
import app.ui.util.parseColorOrNull
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.inview.InViewDetector
import app.inview.inViewDetector
import fm.awa.liverpool.ui.pop.FixedHeightPopView

class TrackCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: TrackLargeCardFixedHeightBinding = TrackLargeCardFixedHeightBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        binding.actionData = ViewData(context)
        // Taps on the touch area go to onShareClick, which reports the artwork as the shared
        // transition view.
        binding.touchArea.setOnSingleClickListener({ onShareClick(it) })
        binding.playPauseButton.setOnSingleClickListener({ onPlayPauseClick(it) }, 300)
        binding.rootLayout.setRandomTransitionName()
        binding.trackArtwork.setRandomTransitionName()
        binding.contentLayout.outlineProvider = RoundedOutlineProvider(context, 16)
        binding.textLayout.outlineProvider = RoundedOutlineProvider(context, 8)
    }

    /**
     * Comes from a delegate. It receives the window attach and detach events and the listener
     * given to setListener.
     */
    private val loggable by inViewDetector()

    val sharedViews: List<View> get() = listOf(binding.trackArtwork)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    /**
     * The detector is told about detach before the superclass runs, the reverse of attach, where
     * it is told after.
     */
    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    /**
     * Null data still runs bind with null values, which gives the default colour, TO_PLAY and busy
     * false. The pop view then gets null too.
     */
    fun setParam(data: TrackCardData?) {
        binding.actionData?.bind(data)
        binding.executePendingBindings()
        // The pop param bypasses ViewData and is handed straight to the pop view.
        binding.popView.setParam(data?.pop)
    }

    /**
     * The listener lives in the binding as cardData, so both click handlers read it from there. A
     * null listener makes the clicks report nothing.
     */
    fun setListener(listener: CardListener?) {
        binding.cardData = listener
        binding.executePendingBindings()
        loggable.setListener(listener)
    }

    private fun onShareClick(nop: View) {
        binding.cardData?.onShareClicked(sharedViews.map { TransitionViewRef(it) })
    }

    private fun onPlayPauseClick(nop: View) {
        // No click is reported when the stored play state is null.
        val state = binding.actionData?.playState?.get() ?: return
        binding.cardData?.onPlayPauseClicked(state)
    }

    interface CardListener : InViewDetector.Listener {
        fun onShareClicked(sharedViews: List<TransitionViewRef>)
        fun onPlayPauseClicked(state: PlayPauseButton.PlayState)
    }

    class ViewData(context: Context) {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val description = DistinctStringLiveData()
        val color = ObservableInt()
        val playState = ObservableField(PlayPauseButton.PlayState.TO_PLAY)
        val busy = ObservableBoolean()

        /**
         * Resolved once when the card is created and used whenever the colour code is missing.
         */
        private val defaultColor = ContextCompat.getColor(context, R.color.gray_666)

        fun bind(data: TrackCardData?) {
            imageRequest.set(data?.imageRequest)
            title.set(data?.trackName)
            subtitle.set(data?.artistName)
            description.set(data?.playbackTime)
            // If backgroundColorCode is null, or parseColorOrNull returns null, the colour falls
            // back to defaultColor.
            color.set(data?.backgroundColorCode?.parseColorOrNull() ?: defaultColor)
            playState.set(
                when {
                    // For example, current playlist with the player playing gives TO_PAUSE, and
                    // current playlist with it stopped gives PLAYING. A card that is not current,
                    // or null data, gives TO_PLAY whatever isPlayerPlaying says.
                    data?.isCurrentMediaPlaylist.orFalse() && data?.isPlayerPlaying.orFalse() -> PlayPauseButton.PlayState.TO_PAUSE
                    data?.isCurrentMediaPlaylist.orFalse() -> PlayPauseButton.PlayState.PLAYING
                    else -> PlayPauseButton.PlayState.TO_PLAY
                }
            )
            busy.set(data?.isExplicit.orFalse())
        }
    }

    interface TrackCardData {
        val imageRequest: EntityImageRequest?
        val trackName: String?
        val artistName: String?
        val playbackTime: String?
        val backgroundColorCode: String?
        val pop: FixedHeightPopView.FixedHeightPopParam?
        val isCurrentMediaPlaylist: Boolean
        val isPlayerPlaying: Boolean
        val isExplicit: Boolean
    }
}
