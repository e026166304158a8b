/*
 * A FrameLayout that shows one mini-player page through a data-binding layout whose state lives in
 * a BindingState. setParam pushes a ParamSource into that state and flushes the bindings at once.
 * setListener hands the ClickListener to the binding, and setCurrentTime updates only the playback
 * time. The subtitle marquee starts one second after scheduleTitleMarquee, and stopTitleMarquee
 * both cancels a pending start and turns it off.
 */
package app.miniplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.PlayerSeekBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class MiniPlayerView : FrameLayout {

    /**
     * A single instance is kept so that removeCallbacks in stopTitleMarquee can cancel the same
     * runnable that postDelayed queued.
     */
    private val titleMarqueeRunnable: Runnable = Runnable { setTitleMarqueeActive(true) }
    private val binding: PlayerSeekBinding

    interface ClickListener {
        fun onPrimaryAction()
        fun onMoreAction()
        fun onSecondaryAction()
    }

    /**
     * Observable fields that the layout binds to; the view updates the display only by writing
     * them.
     */
    class BindingState(private val context: Context) {

        private val placeholderImage: EntityImageRequest = EntityImageRequest.placeholderTrack()
        val titleText: DistinctStringLiveData = DistinctStringLiveData()
        val imageRequest: DistinctMutableLiveData<EntityImageRequest> =
            DistinctMutableLiveData<EntityImageRequest>()
        val titleResId: ObservableInt = ObservableInt()
        val progress: ObservableInt = ObservableInt()
        val buffering: ObservableBoolean = ObservableBoolean()
        val typeIconResId: ObservableInt = ObservableInt()
        val currentTime: ObservableInt = ObservableInt()
        val backgroundImageRequest: DistinctMutableLiveData<EntityImageRequest> =
            DistinctMutableLiveData<EntityImageRequest>()
        /**
         * Starts true, so skip-to-next is visible until a param says otherwise.
         */
        val skipNextVisible: ObservableBoolean = ObservableBoolean(true)
        val playing: ObservableBoolean = ObservableBoolean()
        val explicit: ObservableBoolean = ObservableBoolean()

        /**
         * Blanks the track fields and shows the placeholder image and play icon. explicit,
         * skipNextVisible and backgroundImageRequest are left as they were.
         */
        fun reset() {
            titleText.set(null)
            imageRequest.set(placeholderImage)
            currentTime.set(0)
            progress.set(100)
            playing.set(false)
            titleResId.set(fm.awa.common.R.string.common_empty)
            typeIconResId.set(fm.awa.common.R.drawable.ic_play_32)
            buffering.set(false)
        }

        /**
         * With an artist, the title is formatted from mini_player_title using the track title and
         * the artist name; without one, it is the bare track title. The pause icon is shown while
         * playing or buffering, so isPlaying false with isBuffering true still shows pause.
         */
        fun bindItem(paramSource: ParamSource) {
            titleText.set(paramSource.artistName?.let {
                context.getString(
                    fm.awa.common.R.string.mini_player_title,
                    paramSource.trackTitle,
                    it
                )
            } ?: paramSource.trackTitle)
            imageRequest.set(paramSource.imageRequest)
            progress.set(paramSource.duration)
            playing.set(paramSource.showOfflineIcon)
            explicit.set(paramSource.isExplicit)
            titleResId.set(
                if (paramSource.isHighlightTrack)
                    fm.awa.common.R.string.mini_player_playback_type_highlight
                else
                    fm.awa.common.R.string.mini_player_playback_type_full
            )
            typeIconResId.set(
                if (!paramSource.isPlaying && !paramSource.isBuffering)
                    fm.awa.common.R.drawable.ic_play_32
                else
                    fm.awa.common.R.drawable.ic_pause_32
            )
            buffering.set(paramSource.isBuffering)
        }

        fun bindParam(param: ParamSource) {
            // Even when track info is hidden, the background image and skip-to-next visibility
            // below still come from the param.
            if (param.shouldHideMediaTrackInfo) {
                reset()
            } else {
                bindItem(param)
            }
            backgroundImageRequest.set(param.imageRequest)
            skipNextVisible.set(param.showSkipToNextIcon)
        }

        fun updateCurrentTime(timeMs: Long) {
            // toInt keeps only the low 32 bits, so times above Int.MAX_VALUE milliseconds, about
            // 24.8 days, wrap.
            currentTime.set(timeMs.toInt())
        }
    }

    interface ParamSource {
        val trackTitle: String
        val artistName: String?
        val imageRequest: EntityImageRequest?
        val isHighlightTrack: Boolean
        val showOfflineIcon: Boolean
        val isExplicit: Boolean
        val duration: Int
        val showSkipToNextIcon: Boolean
        val isPlaying: Boolean
        val isBuffering: Boolean
        val shouldHideMediaTrackInfo: Boolean
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        val inflate = DataBindingUtil.inflate<PlayerSeekBinding>(
            LayoutInflater.from(context),
            R.layout.player_mini_page_view,
            this,
            true
        )
        // Every later update goes through this state object; the null-safe calls below do nothing
        // if it is absent.
        inflate.secondViewData = BindingState(context)
        binding = inflate
    }

    private fun setTitleMarqueeActive(active: Boolean) {
        // The subtitle view's selected state is what this class treats as marquee on or off.
        binding.subtitleView.isSelected = active
    }

    fun isTitleMarqueeActive(): Boolean {
        return binding.subtitleView.isSelected
    }

    fun scheduleTitleMarquee() {
        // The start is posted only while the marquee is off. Repeated calls before it runs each
        // queue the runnable again.
        if (!isTitleMarqueeActive()) {
            postDelayed(titleMarqueeRunnable, 1000L)
        }
    }

    fun stopTitleMarquee() {
        removeCallbacks(titleMarqueeRunnable)
        setTitleMarqueeActive(false)
    }

    fun setCurrentTime(time: Long) {
        binding.secondViewData?.updateCurrentTime(time)
    }

    fun setListener(listener: ClickListener) {
        binding.setFirstViewData(listener)
    }

    fun setParam(param: ParamSource) {
        binding.secondViewData?.bindParam(param)
        // Applies the new values to the views right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    companion object
}
