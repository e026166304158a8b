/*
 * Draws a large track card inside a RoundedFrameLayout and reports share and play/pause taps to a
 * LargeListener. Inflation attaches a LargeViewData. setParam passes a nullable LargeCardParam
 * through the inherited setParam, whose block updates the pop view and view data, then flushes the
 * bindings. The param's isRounded, which defaults to hasBottomContent, is stored in the view
 * data's playing flag, and isBottomRounded reads that flag back. A share tap hands over
 * badgeImage, while a play tap hands over the state from the last bind.
 */
package fm.awa.liverpool.ui.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.TrackLargeCardContentBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.util.parseColorOrNull
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import app.ui.adapter.RoundedFrameLayout
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.PopView

class TrackLargeCardContentView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RoundedFrameLayout(context, attr, defStyleAttr) {
    /**
     * Inflated into this view with attachToParent true; viewData is set here once and is non-null
     * afterwards.
     */
    private val binding: TrackLargeCardContentBinding =
        TrackLargeCardContentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        ).also {
            it.viewData = LargeViewData(context)
        }

    interface LargeListener {
        fun onShareRequested(items: List<TransitionViewRef>)
        fun onPlayPauseRequested(playState: PlayPauseButton.PlayState)
    }

    /**
     * Extends RoundedParam, so one param object drives both the card content and the rounding done
     * by RoundedFrameLayout.
     */
    interface LargeCardParam : RoundedFrameLayout.RoundedParam {
        val imageRequest: EntityImageRequest?
        val backgroundColorCode: String?
        val isExplicit: Boolean
        val trackName: String?
        val isPlayerPlaying: Boolean
        val isCurrentMediaPlaylist: Boolean
        val artistName: String?
        val playbackTime: String?
        val pop: PopView.PopParam?
        val hasBottomContent: Boolean
        /**
         * A default that implementers may override; it ends up in LargeViewData.playing and so in
         * isBottomRounded.
         */
        override val isRounded: Boolean get() = hasBottomContent
    }

    /**
     * The layout's observables; bind rewrites all of them on each call, so values never carry over
     * from a previous param.
     */
    class LargeViewData(context: Context) {
        val artwork: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val subtitle = DistinctStringLiveData()
        val title = DistinctStringLiveData()
        val description = DistinctStringLiveData()
        val colorValue = ObservableInt()
        val playPauseState = ObservableField(PlayPauseButton.PlayState.TO_PLAY)
        val active = ObservableBoolean()
        val playing = ObservableBoolean()
        val popVisible = ObservableBoolean()

        private val defaultColor = ContextCompat.getColor(context, R.color.gray_666)

        /**
         * A null param yields null artwork and texts, the default gray, TO_PLAY, and false for
         * every boolean.
         */
        fun bind(param: LargeCardParam?) {
            artwork.set(param?.imageRequest)
            subtitle.set(param?.artistName)
            title.set(param?.trackName)
            description.set(param?.playbackTime)
            // Falls back to the default gray when no color is given or it can't be parsed.
            colorValue.set(param?.backgroundColorCode?.parseColorOrNull() ?: defaultColor)
            // Not the current media playlist gives TO_PLAY; current and playing gives TO_PAUSE;
            // current but not playing gives PLAYING.
            playPauseState.set(if(param?.isCurrentMediaPlaylist.orFalse()) {
                if(param?.isPlayerPlaying.orFalse()) {
                    PlayPauseButton.PlayState.TO_PAUSE
                } else {
                    PlayPauseButton.PlayState.PLAYING
                }
            } else {
                PlayPauseButton.PlayState.TO_PLAY
            })
            // active mirrors isExplicit; a null param gives false.
            active.set(param?.isExplicit.orFalse())
            // Holds isRounded rather than a playback value; for example, hasBottomContent true
            // with no override sets playing to true, and isBottomRounded then reports true.
            playing.set(param?.isRounded.orFalse())
            // False when pop is null or has no text.
            popVisible.set(param?.pop?.hasText().orFalse())
        }
    }

    init {
        // The play button's listener gets an extra 300L argument that the share listener does not.
        binding.divider.setOnSingleClickListener({ onShareClick(it) })
        binding.playPauseButton.setOnSingleClickListener({ onPlayClick(it) }, 300L)
        binding.rootLayout.setRandomTransitionName()
        // badgeImage is named because it is the view sharedViews hands to the share callback; the
        // outline goes on rootLayout, not on this view.
        binding.badgeImage.setRandomTransitionName()
        binding.rootLayout.outlineProvider = RoundedOutlineProvider(context, 8)
    }

    private fun onShareClick(view: View) {
        // Does nothing without a listener; each view in sharedViews is wrapped in a
        // TransitionViewRef.
        binding.listener?.onShareRequested(sharedViews.map { TransitionViewRef(it) })
    }

    private fun onPlayClick(view: View) {
        // Reports the state from the last bind, so the listener decides what the tap does.
        binding.viewData?.playPauseState?.get()?.let { playState ->
            binding.listener?.onPlayPauseRequested(playState)
        }
    }

    /**
     * False until a bind sets the flag, since ObservableBoolean starts false.
     */
    override val isBottomRounded: Boolean get() {
        return binding.viewData?.playing?.get().orFalse()
    }

    /**
     * A new one-element list on each read.
     */
    val sharedViews: List<View> get() = listOf(
        binding.badgeImage,
    )

    fun setListener(listener: LargeListener?) {
        binding.listener = listener
    }

    /**
     * The block works on the param it receives from the inherited setParam; the pop view is
     * updated before the view data.
     */
    fun setParam(param: LargeCardParam?) {
        setParam(param) { param ->
            with(binding) {
                popView.setParam(param?.pop)
                viewData?.bind(param)
            }
        }

        // Runs after the inherited call returns and pushes the pending observable changes to the
        // views at once.
        binding.executePendingBindings()
    }
}
