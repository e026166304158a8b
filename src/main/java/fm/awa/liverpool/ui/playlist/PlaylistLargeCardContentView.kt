/*
 * Shows a rounded playlist card whose layout is bound to a ViewState of observable fields, which
 * `setParam` refills from a Param on each call. Clicks on the ripple area and the play/pause
 * button go to the Listener held in the binding. The play/pause click reports the state last
 * written by `bind`. The ripple click reports transition refs for the artwork's shared views plus
 * the shadow view.
 */
package fm.awa.liverpool.ui.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.adapter.RoundedFrameLayout
import app.ui.binding.PlaylistLargeCardBinding2
import app.ui.transition.TransitionViewRef
import app.ui.util.parseColorOrNull

import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.PopView
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView

class PlaylistLargeCardContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundedFrameLayout(context, attrs, defStyleAttr) {
    private val binding: PlaylistLargeCardBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.playlist_large_card_content_view, this, true)

    /**
     * Holds one observable per bound value; `bind` overwrites every field on each call, so no
     * value from an earlier Param survives.
     */
    class ViewState(private val context: Context) {
        val playlistImageRequest: DistinctMutableLiveData<EntityImageRequest.ForPlaylist?> = DistinctMutableLiveData()
        val title = DistinctStringLiveData()
        val ownerName = DistinctStringLiveData()
        val likedVisible = ObservableBoolean()
        val backgroundColor = ObservableInt()
        val playState = ObservableField(PlayPauseButton.PlayState.TO_PLAY)
        val tooltipContent = ObservableField<PlaybackTooltipsView.Content?>()
        val isHighlighted = ObservableBoolean()
        val popVisible = ObservableBoolean()

        private val defaultColor: Int = ContextCompat.getColor(context, R.color.gray_666)

        // A null param resets everything: null image, title and owner, false flags, the default
        // gray and TO_PLAY.
        fun bind(param: Param?) {
            this.playlistImageRequest.set(param?.playlistImageRequest)
            this.title.set(param?.playlistName)
            // Stays null when no name is given; otherwise the name is formatted through the
            // playlist_by string resource.
            this.ownerName.set(param?.lanmerixName?.let { context.getString(R.string.playlist_by, it) })
            this.likedVisible.set(param?.isEssential.orFalse())
            // Falls back to the default gray when the color string is missing or can't be parsed
            this.backgroundColor.set(param?.backgroundColorCode?.parseColorOrNull() ?: this.defaultColor)
            // Example: not the current playlist gives TO_PLAY; current and playing gives TO_PAUSE;
            // current but not playing gives PLAYING.
            this.playState.set(
                when {
                    param?.isCurrentMediaPlaylist.orFalse() -> {
                        when {
                            param?.isPlayerPlaying.orFalse() -> PlayPauseButton.PlayState.TO_PAUSE
                            else -> PlayPauseButton.PlayState.PLAYING
                        }
                    }
                    else -> PlayPauseButton.PlayState.TO_PLAY
                }
            )
            this.tooltipContent.set(param?.tooltipsContent)
            // Fed from isRounded, which by default mirrors hasBottomContent; it also drives
            // `isBottomRounded`.
            this.isHighlighted.set(param?.isRounded.orFalse())
            // True only when a pop exists and its `hasText()` returns true.
            this.popVisible.set(param?.pop?.hasText().orFalse())
        }
    }

    init {
        binding.setCardViewData(ViewState(context))
        binding.rippleView.setOnSingleClickListener(::onRippleClick)
        // Passes 300L to the single-click helper, while the ripple listener relies on the helper's
        // default.
        binding.playPauseButton.setOnSingleClickListener(::onPlayPauseClick, 300L)
        binding.shadowView.setRandomTransitionName()
    }

    /**
     * False when no ViewState is bound or the highlighted flag is unset.
     */
    override val isBottomRounded: Boolean get() = binding.cardViewData?.isHighlighted?.get().orFalse()

    /**
     * Artwork shared views come first and the shadow view is appended last.
     */
    val sharedViews: List<View> get() = binding.artworkImage.sharedViews + binding.shadowView

    fun setListener(listener: Listener?) {
        binding.setCardContentViewData(listener)
    }

    /**
     * The card updates are passed as a block to the inherited `setParam`.
     */
    fun setParam(param: Param?) {
        setParam(param) {
            binding.popView.setParam(it?.pop)
            binding.cardViewData?.bind(it)
        }
        // Runs the pending binding updates at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    interface Param : RoundedFrameLayout.RoundedParam {
        val isPlayerPlaying: Boolean
        val playlistImageRequest: EntityImageRequest.ForPlaylist?
        val isEssential: Boolean
        val playlistName: String?
        val lanmerixName: String?
        val tooltipsContent: PlaybackTooltipsView.Content?
        val backgroundColorCode: String?
        val isCurrentMediaPlaylist: Boolean
        val hasBottomContent: Boolean
        /**
         * Implementers may override this; otherwise rounding follows hasBottomContent.
         */
        override val isRounded: Boolean get() = hasBottomContent

        val pop: PopView.PopParam?
    }

    interface Listener {
        fun onPlayPauseClicked(playState: PlayPauseButton.PlayState)
        fun onRippleClicked(sharedViews: List<TransitionViewRef>)
        fun onContentClicked()
    }

    private fun onRippleClick(view: View) {
        binding.cardContentViewData?.onRippleClicked(sharedViews.map { TransitionViewRef(it) })
    }

    private fun onPlayPauseClick(view: View) {
        // Without a bound ViewState the click is dropped and the listener is not called.
        val playState = binding.cardViewData?.playState?.get() ?: return
        binding.cardContentViewData?.onPlayPauseClicked(playState)
    }
}
