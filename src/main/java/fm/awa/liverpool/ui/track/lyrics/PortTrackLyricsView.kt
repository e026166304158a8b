/*
 * Shows a track's lyrics as a list of lines and highlights and scrolls to the line that matches
 * the playback position. Callers push player state through the setters. Each setter forwards to
 * the nested TrackLyricsListener, whose observable fields the data-binding layout reads, and some
 * setters also keep local copies (lyrics, isPlayingTrack, currentPosition) that decide the active
 * line. Whenever the position or the lyrics change, updateActiveIndex moves the highlight, tells
 * LyricsController, and scrolls when auto-scroll is on. Drags, title taps, switch toggles and
 * live-data readiness are reported to the LyricsViewListener.
 */
package fm.awa.liverpool.ui.track.lyrics

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.recyclerview.widget.LinearLayoutManager
import f.a.e.m1.lyricsmodel.TimedLyrics
import f.a.e.m1.lyricsmodel.LyricsLive
import app.artwork.ArtworkConfig
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.lyrics.card.CenterSmoothScrollerFactory
import app.lyrics.card.LyricLineView
import app.lyrics.card.LyricsErrorType
import app.lyrics.card.lse.LSEData
import androidx.databinding.ObservableField as ObservableValue
import app.playback.track.PlaybackTrack
import app.ui.binding.TrackLyricsViewBinding
import app.ui.track.lyrics.LyricsController
import app.ui.track.lyrics.LyricsView
import app.ui.util.setOnScrollDirectionListener
import app.ui.util.disableItemAnimations
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import app.ui.util.startMarquee
import app.ui.util.stopMarquee
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.lyrics.LyricsLiveView

class PortTrackLyricsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LyricsView {
    private var lyrics: TimedLyrics? = null
    private var isPlayingTrack: Boolean = false
    private var currentPosition: Long = 0L
    /**
     * Lyric index of the highlighted line; setActiveIndex reads it to clear the old highlight
     * before overwriting it.
     */
    private var currentActiveIndex: Int = 0
    /**
     * Tracked by onInterceptTouchEvent, so the scroll listener can tell whether a finger is
     * currently down.
     */
    private var dragging: Boolean = false
    private var listener: LyricsView.LyricsViewListener? = null
    /**
     * Shared by the RecyclerView and scrollToIndex, which reads its visible range to choose a
     * scroller.
     */
    private val lm: LinearLayoutManager = LinearLayoutManager(context)
    private var isAutoScroll: Boolean = true
    private val controller: LyricsController = LyricsController(context)
    /**
     * Declared after dragging, listener, lm and controller, because properties initialize in
     * declaration order and this apply block reads lm and controller.holder at once. Moving it
     * above them would hand the RecyclerView uninitialized values.
     */
    private val binding: TrackLyricsViewBinding = TrackLyricsViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        linesRecyclerView.disableItemAnimations()
            .run {
                layoutManager = lm
                adapter = controller.holder
                setHasFixedSize(true)
                // Closing is reported only for a user scroll made while a touch is down, so
                // programmatic smooth scrolls never close the view.
                setOnScrollDirectionListener { _, fromUser ->
                    if (dragging && fromUser) {
                        listener?.onClose()
                    }
                }
            }

        titleText.setOnSingleClickListener(
            View.OnClickListener {
                // Re-centring on the current line only makes sense for timed lyrics during
                // playback; onBack is reported in every case.
                if (lyrics?.timed == true && isPlayingTrack) {
                    scrollToIndex(currentActiveIndex)
                }
                listener?.onBack()
            }
        )

        // isPressed is normally false when the checked state is set from code, which lets the
        // listener tell a tap from a programmatic change.
        badgeSwitch.setOnCheckedChangeListener { view, isChecked ->
            listener?.onToggle(isChecked, view.isPressed)
        }

        liveView.setListener(object : LyricsLiveView.Listener {
            override fun onTimeChanged(currentTime: Long) {
            }

            override fun onLoopRestart() {
            }

            // Of the live view's callbacks, only LSE data readiness is forwarded, as a mode
            // change; time and loop events are ignored.
            override fun onLseDataReady(data: LSEData) {
                listener?.onModeChanged(data)
            }

            override fun getClickListener(): View.OnClickListener? = null
        })

        // Every setter below goes through binding.lyricsListener, so it is non-null once
        // construction finishes.
        lyricsListener = TrackLyricsListener(context)
    }

    init {
        // The init block follows binding in the class body, so the divider views already exist
        // here.
        getSharedViews().forEach { it.setRandomTransitionName() }
    }

    /**
     * The order matters: the old line is un-highlighted through the still-unchanged
     * currentActiveIndex, and only then is the new index stored. Rows that are not laid out give
     * null and are skipped.
     */
    private fun setActiveIndex(activeIndex: Int) {
        if (isAutoScroll) {
            scrollToIndex(activeIndex)
        }
        findLyricLineView(currentActiveIndex)?.setType(LyricLineView.HighlightType.UN_CURRENT_POSITION)
        findLyricLineView(activeIndex)?.setType(LyricLineView.HighlightType.CURRENT_POSITION)
        controller.scrollTo(activeIndex)
        currentActiveIndex = activeIndex
    }

    override fun release() {
        // Fades the root layout in from transparent to opaque over 300 ms, starting after a 500 ms
        // delay.
        val animator = ObjectAnimator.ofFloat(binding.rootLayout, "alpha", 0.0f, 1.0f).setDuration(300L)
        animator.startDelay = 500L
        animator.start()
    }

    /**
     * Maps a lyric index to an adapter position through the controller; returns null when that row
     * is off screen or is not a LyricLineView.
     */
    fun findLyricLineView(lyricIndex: Int): LyricLineView? {
        val position = controller.getScrollOffset(lyricIndex)
        return binding.linesRecyclerView.findViewHolderForAdapterPosition(position)?.itemView as? LyricLineView
    }

    override fun getSharedViews(): List<View> {
        return listOf(binding.firstDivider, binding.secondDivider)
    }

    // Reports the displayed lyrics to the listener while the text mode is shown.
    fun notifyTextLyricsShown() {
        if (binding.lyricsListener?.getLyricsMode()?.get() == LyricsMode.TEXT) {
            // Returns early when no lyrics are loaded or their id does not parse.
            val lyricsId = lyrics?.let { LyricsId.parseId(it.lyricsId) } ?: return
            listener?.onSeek(lyricsId, lyrics?.hasContent().orFalse())
        }
    }

    fun updateActiveIndex() {
        val index = lyrics?.findLineIndexAt(currentPosition) ?: return
        if (isPlayingTrack && currentActiveIndex != index) {
            setActiveIndex(index)
        }
    }

    // The scroller is chosen by whether the target line lies between the first and last visible rows.
    fun scrollToIndex(index: Int) {
        val position = controller.getScrollOffset(index)
        // Both bounds are strict. With rows 4..10 visible, position 7 counts as visible, but 4 and
        // 10 do not.
        val isVisible = lm.findFirstVisibleItemPosition() < position && position < lm.findLastVisibleItemPosition()
        val smoothScroller = CenterSmoothScrollerFactory.createSmoothScroller(context, isVisible)
        smoothScroller.targetPosition = position
        lm.startSmoothScroll(smoothScroller)
    }

    /**
     * Only records touch state and always returns false, so children keep receiving every event
     * and the list still scrolls.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragging = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return false
    }

    fun setAutoScroll(isAutoScroll: Boolean) {
        // The local copy gates scrolling in setActiveIndex; the forwarded one recomputes the
        // live-mode flag.
        this.isAutoScroll = isAutoScroll
        binding.lyricsListener?.setAutoScroll(isAutoScroll)
    }

    fun setCanUseLiveMode(canUseLiveMode: Boolean) {
        binding.lyricsListener?.setCanUseLiveMode(canUseLiveMode)
        // Applies pending binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }

    fun setCurrentPosition(position: Long) {
        // Stored before updateActiveIndex, which reads currentPosition.
        currentPosition = position
        binding.lyricsListener?.setCurrentPosition(position)
        updateActiveIndex()
    }

    fun setIsDownloaded(isDownloaded: Boolean) {
        binding.lyricsListener?.setIsDownloaded(isDownloaded)
    }

    fun setListener(listener: LyricsView.LyricsViewListener?) {
        this.listener = listener
        controller.setListener(listener)
    }

    /**
     * Lyrics must be stored before updateActiveIndex and notifyTextLyricsShown, since both read
     * this.lyrics.
     */
    fun setLyrics(lyrics: TimedLyrics?) {
        this.lyrics = lyrics
        controller.setTrackState(lyrics)
        binding.lyricsListener?.setLyrics(lyrics)
        updateActiveIndex()
        binding.executePendingBindings()
        notifyTextLyricsShown()
    }

    fun setLyricsError(lyricsError: LyricsErrorType?) {
        binding.lyricsListener?.setLyricsError(lyricsError)
        binding.executePendingBindings()
    }

    fun setLyricsLive(lyricsLive: LyricsLive?) {
        binding.lyricsListener?.setLyricsLive(lyricsLive)
    }

    fun setLyricsMode(lyricsMode: LyricsMode?) {
        binding.lyricsListener?.setLyricsMode(lyricsMode)
        binding.executePendingBindings()
        // Runs after the mode is stored, so the TEXT check sees the new mode.
        notifyTextLyricsShown()
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        // Goes to the binding directly, not through the listener.
        binding.setMiniPlayerState(state)
    }

    fun setPlayerState(playerState: PlayerState?) {
        binding.lyricsListener?.setPlayerState(playerState)
    }

    /**
     * Does not call updateActiveIndex, so the highlight catches up on the next position or lyrics
     * update.
     */
    fun setPlayingTrack(isPlayingTrack: Boolean) {
        this.isPlayingTrack = isPlayingTrack
        binding.lyricsListener?.setPlayingTrack(isPlayingTrack)
    }

    fun setShouldMarquee(shouldMarquee: Boolean) {
        if (shouldMarquee) {
            binding.footerText.startMarquee()
            binding.emptyText.startMarquee()
        } else {
            binding.footerText.stopMarquee()
            binding.emptyText.stopMarquee()
        }
    }

    fun setTrack(track: PlaybackTrack?) {
        // The controller receives only the metadata, while the listener derives artwork and texts
        // from the whole track.
        controller.setPlayerStatus(track?.metadata)
        binding.lyricsListener?.setTrack(track)
        binding.executePendingBindings()
    }

    /**
     * Holds the observable state that the layout binds to. liveModeEnabled and lyricsVisible are
     * derived values, recomputed by the refresh methods whenever a setter changes one of their
     * inputs.
     */
    class TrackLyricsListener(context: Context) {
        private val imageContext: ArtworkConfig = ArtworkConfig(context)
        /**
         * Fallback placeholder colour used when there is no track or its request has no colour.
         */
        private val placeholderColor: Int = EntityImageRequest.defaultPlaceholderColor(context)
        private val placeholderColorField: ObservableInt = ObservableInt()
        private val artworkRequest: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        private val liveModeEnabled: ObservableBoolean = ObservableBoolean()
        private val lyricsVisible: ObservableBoolean = ObservableBoolean()
        private val titleText: DistinctStringLiveData = DistinctStringLiveData()
        private val subtitleText: DistinctStringLiveData = DistinctStringLiveData()
        private val playerState: ObservableValue<PlayerState?> = ObservableValue()
        private val position: ObservableLong = ObservableLong()
        private val lyrics: ObservableValue<TimedLyrics?> = ObservableValue()
        private val lyricsLive: ObservableValue<LyricsLive?> = ObservableValue()
        private val lyricsMode: ObservableValue<LyricsMode?> = ObservableValue()
        private val lyricsError: ObservableValue<LyricsErrorType?> = ObservableValue()
        private val canUseLiveMode: ObservableBoolean = ObservableBoolean()
        private val isDownloaded: ObservableBoolean = ObservableBoolean()
        private val marqueeEnabled: ObservableBoolean = ObservableBoolean()
        /**
         * Plain fields rather than observables; they reach the layout only through the refresh
         * methods.
         */
        private var isPlayingTrack: Boolean = false
        private var autoScrollEnabled: Boolean = true

        fun getArtworkRequest(): DistinctMutableLiveData<EntityImageRequest?> {
            return this.artworkRequest
        }

        fun getDownloaded(): ObservableBoolean {
            return this.isDownloaded
        }

        fun getLiveModeAllowed(): ObservableBoolean {
            return this.canUseLiveMode
        }

        fun getLiveModeEnabled(): ObservableBoolean {
            return this.liveModeEnabled
        }

        fun getLyrics(): ObservableValue<TimedLyrics?> {
            return this.lyrics
        }

        fun getLyricsError(): ObservableValue<LyricsErrorType?> {
            return this.lyricsError
        }

        fun getLyricsLive(): ObservableValue<LyricsLive?> {
            return this.lyricsLive
        }

        fun getLyricsMode(): ObservableValue<LyricsMode?> {
            return this.lyricsMode
        }

        fun getLyricsVisible(): ObservableBoolean {
            return this.lyricsVisible
        }

        fun getLoading(): ObservableBoolean {
            return this.marqueeEnabled
        }

        fun getPlaceholderColorField(): ObservableInt {
            return this.placeholderColorField
        }

        fun getPlayerState(): ObservableValue<PlayerState?> {
            return this.playerState
        }

        fun getCurrentPosition(): ObservableLong {
            return this.position
        }

        fun getSubtitleText(): DistinctStringLiveData {
            return this.subtitleText
        }

        fun getLyricsHeader(): DistinctStringLiveData {
            return this.titleText
        }

        /**
         * True only when playing, auto-scroll is off, the lyrics are timed and the mode is TEXT.
         * For example, turning auto-scroll back on makes it false.
         */
        fun refreshLiveMode() {
            liveModeEnabled.set(
                if (isPlayingTrack && !autoScrollEnabled) {
                    val timedLyrics: TimedLyrics? = this.lyrics.get()
                    timedLyrics?.timed.orFalse()
                            && this.lyricsMode.get() == LyricsMode.TEXT
                } else {
                    false
                }
            )
        }

        /**
         * The previous value is ORed in, so once visible it stays visible while canUseLiveMode
         * holds; setting canUseLiveMode to false clears it. It is re-evaluated only from
         * setCanUseLiveMode and setPlayingTrack.
         */
        fun refreshVisibility() {
            lyricsVisible.set(
                (lyricsVisible.get() || lyricsMode.get() == LyricsMode.LIVE || isPlayingTrack) && canUseLiveMode.get()
            )
        }

        fun setAutoScroll(isAutoScrollEnabled: Boolean) {
            autoScrollEnabled = isAutoScrollEnabled
            refreshLiveMode()
        }

        fun setCanUseLiveMode(canUseLiveMode: Boolean) {
            this.canUseLiveMode.set(canUseLiveMode)
            refreshVisibility()
        }

        fun setCurrentPosition(currentPosition: Long) {
            position.set(currentPosition)
        }

        fun setIsDownloaded(isDownloaded: Boolean) {
            this.isDownloaded.set(isDownloaded)
        }

        fun setLyrics(timedLyrics: TimedLyrics?) {
            this.lyrics.set(timedLyrics)
            refreshLiveMode()
        }

        fun setLyricsError(lyricsError: LyricsErrorType?) {
            this.lyricsError.set(lyricsError)
        }

        fun setLyricsLive(lyricsLive: LyricsLive?) {
            this.lyricsLive.set(lyricsLive)
        }

        fun setLyricsMode(lyricsMode: LyricsMode?) {
            this.lyricsMode.set(lyricsMode)
            refreshLiveMode()
        }

        fun setPlayerState(playerState: PlayerState?) {
            this.playerState.set(playerState)
        }

        fun setPlayingTrack(isPlayingTrack: Boolean) {
            // Updates the field before both refreshes, because both read it.
            this.isPlayingTrack = isPlayingTrack
            refreshVisibility()
            refreshLiveMode()
        }

        fun setTrack(playbackTrack: PlaybackTrack?) {
            // A null track gives a null request, the default placeholder colour, null title and
            // subtitle, and marqueeEnabled false.
            val entityImageRequest: EntityImageRequest? = playbackTrack?.let {
                EntityImageRequest.from(
                    it,
                    ImageSize.Type.THUMBNAIL,
                    imageContext
                )
            }
            getPlaceholderColorField().set(entityImageRequest?.placeholderColor ?: placeholderColor)
            getArtworkRequest().set(entityImageRequest)
            titleText.set(playbackTrack?.title)
            subtitleText.set(playbackTrack?.artist?.getName())
            // marqueeEnabled, exposed through getLoading, follows checkShuffled.
            marqueeEnabled.set(playbackTrack?.checkShuffled().orFalse())
        }
    }
}
