/*
 * A FrameLayout that inflates the lyrics layout, shows lyric lines in a RecyclerView backed by
 * LyricsListController, and pushes player data into a LyricsViewState bound to that layout.
 * Playback time comes in through setCurrentPosition; syncActiveIndex looks up the matching line in
 * the current TimedLyrics, and setActiveIndex moves the highlight and, while autoScroll is on,
 * smooth-scrolls to it. onInterceptTouchEvent keeps touchActive current so the scroll listener
 * reacts only during a touch. Several setters call executePendingBindings so the layout reflects
 * the new state at once.
 */
package fm.awa.liverpool.ui.player.lyrics.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import f.a.e.m1.lyricsmodel.LyricsLive
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.playback.track.TrackMetadata
import app.ui.binding.LyricsBinding3
import app.artist.transition.FadeController
import app.artist.transition.createFadeController
import app.ui.util.disableItemAnimations
import app.ui.util.setOnScrollDirectionListener
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import app.ui.util.startMarquee
import app.ui.util.stopMarquee
import app.ui.binding2.ImageCallback
import app.lyrics.card.CenterSmoothScrollerFactory
import app.lyrics.card.LyricLineView
import app.lyrics.card.LyricsErrorType
import app.lyrics.card.lse.LSEData
import app.player.lyrics2.LyricsCallbacks
import app.player.lyrics2.LyricsListController
import app.player.lyrics2.LyricsViewState
import fm.awa.common.extension.orFalse
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.lyrics.LyricsLiveView

class PortPlayerLyricsInternalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Current lyrics, or null when none are loaded or after setLyricsShown(false) clears them;
     * read by syncActiveIndex, reportLyricsId and the share-icon click.
     */
    @JvmField
    var lyrics: TimedLyrics? = null

    /**
     * Last position given to setCurrentPosition, passed on as setPositionMillis; reset to 0 when
     * lyrics are hidden.
     */
    @JvmField
    var currentPosition: Long = 0L

    /**
     * Lyric line index currently highlighted, not an adapter position; getPositionOffset converts
     * it.
     */
    @JvmField
    var activeIndex: Int = 0

    // True while a touch gesture is in progress on this view
    @JvmField
    var touchActive: Boolean = false

    /**
     * Shared by the list and scrollToLyric, which reads its visible range and starts smooth
     * scrolls on it.
     */
    @JvmField
    var layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    /**
     * When false, setActiveIndex still moves the highlight but skips the scroll.
     */
    @JvmField
    var autoScroll: Boolean = true

    /**
     * Supplies the list adapter and maps lyric indices to adapter positions through
     * getPositionOffset.
     */
    @JvmField
    val lyricsAdapterHolder: LyricsListController = LyricsListController(context)

    @JvmField
    val binding: LyricsBinding3

    /**
     * Built on lyricsList in init; setLyricsShown(true) calls show on it.
     */
    @JvmField
    val fadeController: FadeController

    /**
     * Inflates and attaches the layout, wires the list to layoutManager and the controller's
     * adapter, then registers listeners; binding is assigned only after this setup.
     */
    init {
        val lyricsBinding = DataBindingUtil.inflate<LyricsBinding3>(
            LayoutInflater.from(context),
            R.layout.player_lyrics_internal_view,
            this,
            true
        )
        val list = lyricsBinding.lyricsList.disableItemAnimations()
        list.layoutManager = layoutManager
        list.adapter = lyricsAdapterHolder.listController
        list.setHasFixedSize(true)
        // An upward scroll during a touch calls onClose on the bound callbacks.
        list.setOnScrollDirectionListener { _, up ->
            // Only scrolls caused by the user's own touch are reported
            if (touchActive && up) {
                lyricsBinding.lyricsItem?.onClose()
            }
        }
        // Calls onRetry, then, for timed lyrics only, scrolls back to the active line whether or
        // not autoScroll is on.
        lyricsBinding.shareIcon.setOnSingleClickListener({
            lyricsBinding.lyricsItem?.onRetry()
            if (lyrics?.timed == true) {
                scrollToLyric(activeIndex)
            }
        })
        // Only LSE data is forwarded; time changes and loop restarts are ignored here and no click
        // listener is supplied.
        lyricsBinding.liveView.setListener(object : LyricsLiveView.Listener {
            override fun getClickListener(): View.OnClickListener? = null

            override fun onLseDataReady(data: LSEData) {
                lyricsBinding.lyricsItem?.onLyricsState(data)
            }

            override fun onTimeChanged(position: Long) {
            }

            override fun onLoopRestart() {
            }
        })
        // Every setter reaches this state through ?., so they do nothing if it is null.
        lyricsBinding.lyricsState = LyricsViewState(context)
        // These three views get transition names because getSharedViews returns them for
        // transitions.
        lyricsBinding.coverImage.setRandomTransitionName()
        lyricsBinding.bottomDivider.setRandomTransitionName()
        lyricsBinding.liveView.setRandomTransitionName()
        binding = lyricsBinding
        fadeController = createFadeController(binding.lyricsList)
    }

    /**
     * Scrolls first if autoScroll is on, then un-highlights the old activeIndex and highlights
     * index; activeIndex must be updated last because the un-highlight step reads the old value.
     * Lines without a bound view holder are skipped since getLyricItemView returns null for them.
     */
    private fun setActiveIndex(index: Int) {
        if (autoScroll) {
            scrollToLyric(index)
        }
        getLyricItemView(activeIndex)?.setType(LyricLineView.HighlightType.UN_CURRENT_POSITION)
        getLyricItemView(index)?.setType(LyricLineView.HighlightType.CURRENT_POSITION)
        lyricsAdapterHolder.setHeaderHeight(index)
        activeIndex = index
    }

    /**
     * Returns null when the row has no view holder or its view is not a LyricLineView.
     */
    fun getLyricItemView(lyricIndex: Int): LyricLineView? {
        val position = lyricsAdapterHolder.getPositionOffset(lyricIndex)
        return binding.lyricsList.findViewHolderForAdapterPosition(position)?.itemView as? LyricLineView
    }

    /**
     * Reports only when the list is visible, the mode is TEXT and the lyrics id parses; content
     * presence falls back to false via orFalse.
     */
    fun reportLyricsId() {
        if (binding.lyricsList.visibility != View.VISIBLE) {
            return
        }
        if (binding.lyricsState?.lyricsMode?.get() != LyricsMode.TEXT) {
            return
        }
        val lyricsId = lyrics?.let { LyricsId.parseId(it.lyricsId) } ?: return
        binding.lyricsItem?.showLyrics(lyricsId, lyrics?.hasContent().orFalse())
    }

    fun syncActiveIndex() {
        val index = lyrics?.findLineIndexAt(currentPosition) ?: return
        if (activeIndex != index) {
            setActiveIndex(index)
        }
    }

    /**
     * LIVE mode hands over the live view's own shared views; every other mode, including null,
     * uses cover image and bottom divider.
     */
    fun getSharedViews(): List<View> {
        return if (binding.lyricsState?.lyricsMode?.get() == LyricsMode.LIVE) {
            binding.liveView.sharedViews
        } else {
            listOf(binding.coverImage, binding.bottomDivider)
        }
    }

    fun scrollToLyric(index: Int) {
        // The scroller is told whether the target lies between the first and last visible items
        val position = lyricsAdapterHolder.getPositionOffset(index)
        // Comparisons are strict: with first visible 2 and last visible 10, position 6 gives true
        // but 2 or 10 give false.
        val isVisible = layoutManager.findFirstVisibleItemPosition() < position && position < layoutManager.findLastVisibleItemPosition()
        layoutManager.startSmoothScroll(
            CenterSmoothScrollerFactory.createSmoothScroller(context, isVisible).apply {
                targetPosition = position
            }
        )
    }

    /**
     * Records touch state and always returns false, so children still receive every event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> touchActive = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchActive = false
        }
        return false
    }

    fun setAutoScroll(isAutoScroll: Boolean) {
        autoScroll = isAutoScroll
        binding.lyricsState?.setActive(isAutoScroll)
    }

    fun setCanUseLiveMode(canUseLiveMode: Boolean) {
        binding.lyricsState?.setLoading(canUseLiveMode)
        binding.executePendingBindings()
    }

    /**
     * Order matters: the position is stored before syncActiveIndex reads it, and bindings run
     * after the state is updated.
     */
    fun setCurrentPosition(position: Long) {
        currentPosition = position
        syncActiveIndex()
        binding.lyricsState?.setPositionMillis(position)
        binding.executePendingBindings()
    }

    fun setImageLoadListener(imageLoadListener: ImageCallback) {
        binding.liveView.setImageLoadListener(imageLoadListener)
    }

    /**
     * The same listener becomes the binding's lyricsItem and receives header item clicks and
     * switch changes; isPressed tells it whether the toggle came from a press. Passing null leaves
     * the header and switch listeners in place but makes them do nothing.
     */
    fun setListener(listener: LyricsCallbacks?) {
        binding.lyricsItem = listener
        lyricsAdapterHolder.setHeaderListener(object : LyricsListController.Listener {
            override fun onItemClick(y: Long, adjustFactor: Int) {
                listener?.onPlaybackPosition(y, adjustFactor)
            }
        })
        binding.lyricsSwitch.setOnCheckedChangeListener { button, isChecked ->
            listener?.updateControls(isChecked, button.isPressed)
        }
    }

    /**
     * State and adapter are updated before the highlight is synced against currentPosition and the
     * id reported.
     */
    fun setLyrics(lyrics: TimedLyrics?) {
        this.lyrics = lyrics
        binding.lyricsState?.setCurrentLyrics(lyrics)
        lyricsAdapterHolder.setPlayer(lyrics)
        syncActiveIndex()
        reportLyricsId()
    }

    fun setLyricsError(lyricsError: LyricsErrorType?) {
        binding.lyricsState?.setLyricsSize(lyricsError)
        binding.executePendingBindings()
    }

    fun setLyricsLive(lyricsLive: LyricsLive?) {
        binding.lyricsState?.setSharedViewItems(lyricsLive)
        binding.executePendingBindings()
    }

    fun setLyricsMode(lyricsMode: LyricsMode?) {
        binding.lyricsState?.setLyricsMode(lyricsMode)
        binding.executePendingBindings()
        // Runs after executePendingBindings so reportLyricsId reads the new mode from state.
        reportLyricsId()
    }

    /**
     * Ignored outside TEXT mode. Hiding resets position, active line and header, hides and rewinds
     * the list, then setLyrics(null) leaves syncActiveIndex and reportLyricsId with nothing to act
     * on.
     */
    fun setLyricsShown(lyricsShown: Boolean) {
        if (binding.lyricsState?.lyricsMode?.get() != LyricsMode.TEXT) {
            return
        }
        if (lyricsShown) {
            fadeController.show()
        } else {
            currentPosition = 0L
            activeIndex = 0
            lyricsAdapterHolder.setHeaderHeight(0)
            binding.lyricsList.visibility = View.GONE
            binding.lyricsList.scrollToPosition(0)
            setLyrics(null)
        }
    }

    fun setMediaTrack(mediaTrack: MediaTrack?) {
        binding.lyricsState?.bindTrack(mediaTrack)
        binding.executePendingBindings()
    }

    fun setPlayerState(playerState: PlayerState?) {
        binding.lyricsState?.setPlayerState(playerState)
        binding.executePendingBindings()
    }

    fun setShouldMarquee(shouldMarquee: Boolean) {
        // Footer and time text always start or stop marquee together.
        if (shouldMarquee) {
            binding.footerText.startMarquee()
            binding.timeText.startMarquee()
        } else {
            binding.footerText.stopMarquee()
            binding.timeText.stopMarquee()
        }
    }

    fun setTrackAuthor(trackAuthor: TrackMetadata?) {
        // Goes to the list controller only, not to lyricsState.
        lyricsAdapterHolder.setTrackInfo(trackAuthor)
    }
}
