/*
 * Hosts the portrait player detail layout and routes events both ways through its binding. Most
 * setters called from outside forward to secondViewData, a PlayerDetailViewModel2 created at
 * construction. User actions go to firstViewData, the PlayerDetailView passed to setListener, and
 * do nothing until one is set; they come from jacket pager swipes, the PlaybackHighlight appeal
 * callbacks and the free-highlight alert buttons. The view holds three pieces of state: a timer
 * that hides the playback-mode container two seconds after it is shown, a dragging flag that
 * freezes position updates, and the last highlight track id, used to drop repeats. After every
 * layout, the appeal area's bounds are copied to the alert.
 */
package fm.awa.liverpool.ui.player.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.ui.binding.PlayerDetailBinding
import app.content.DownloadedContentChecker
import app.playback.cause.HighlightPlaybackCause
import app.playback.cause.PlayerPosition
import app.player.navigation.PlayerDetailView
import app.player.navigation.PlayerDetailViewModel2
import app.player.navigation.PlayerJacketPagerAdapter
import app.playback.highlight.PlaybackHighlight
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.player.alert.FreeHighlightPlaybackAlertView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads

class PortPlayerDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this FrameLayout during construction; every other member reaches
     * its views through this binding.
     */
    private val binding: PlayerDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_detail_view, this, true)

    /**
     * Non-null means a hide is pending, including one interrupted by detaching; it is set back to
     * null only when the hide animation ends.
     */
    private var hideTimerSubscription: Disposable? = null
    /**
     * Set to true by onCloseRequested and back to false by onAppealDismissed; while it is true,
     * setPlayerPosition drops every update.
     */
    private var dragging: Boolean = false
    /**
     * mediaTrackId of the last cause passed on, used by setHighlightPlaybackCause to skip repeats.
     */
    private var highlightCauseId: String? = null

    /**
     * dragStartPage is set only when a user drag begins, so page changes made by code through
     * setCurrentItem never trigger a skip.
     */
    private val pageChangeListener =
            object : ViewPager.OnPageChangeListener {

                private var dragStartPage: Int? = null

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // nothing
                }

                override fun onPageSelected(position: Int) {
                    val dragStartPage = this.dragStartPage
                    if (dragStartPage != null) {
                        // Cleared before acting, so one drag produces at most one skip even if
                        // several pages get selected.
                        this.dragStartPage = null
                        // Moving forward calls skipNext. Moving back calls skipPrevious
                        // only when the pager allows swiping right.
                        if (position > dragStartPage) {
                            binding.firstViewData?.skipNext()
                        } else if (position < dragStartPage) {
                            if (binding.jacketPager.swipeToRightEnabled) {
                                binding.firstViewData?.skipPrevious()
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // Clearing the start page when scrolling settles keeps a later
                        // programmatic selection from being read as a swipe.
                        ViewPager.SCROLL_STATE_IDLE -> {
                            binding.firstViewData?.setFavorite(false)
                            dragStartPage = null
                        }
                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            binding.firstViewData?.setFavorite(true)
                            // Records the page under the finger when the drag starts; for example,
                            // a start on page 3 that settles on 4 gives skipNext.
                            dragStartPage = binding.jacketPager.currentItem
                        }
                    }
                }
            }

    /**
     * The controls call these by button (PlayerControlsBinding2, SeekArcPlayerBinding): play/pause
     * onPause, previous onAppealShown, repeat onSkipNext, next onReplay, shuffle onAppealTapped.
     */
    private val appealListener =
            object : PlaybackHighlight.PlaybackAppealListener {
                override fun onAppealShown() {
                    binding.firstViewData?.onRewindClick()
                }

                override fun onAppealTapped() {
                    binding.firstViewData?.onShuffleClick()
                }

                override fun onAppealDismissed() {
                    dragging = false
                }

                // The seek progress is passed on as a long playback position.
                override fun onSeekRequested(progress: Int) {
                    binding.secondViewData?.setPlaybackPosition(progress.toLong())
                }

                override fun onCloseRequested() {
                    // Freezes the position shown by setPlayerPosition until onAppealDismissed
                    // clears the flag.
                    dragging = true
                }

                override fun onHighlightChanged(position: Int, force: Boolean) {
                    binding.firstViewData?.setPageSelected(position, force)
                }

                override fun onSkipNext() {
                    binding.firstViewData?.onRepeatClick()
                }

                override fun onReplay() {
                    binding.firstViewData?.onSkip()
                }

                override fun onPause() {
                    binding.firstViewData?.onPlayPause()
                }

                override fun onPlay() {
                    binding.firstViewData?.onPlayPause()
                }
            }

    /**
     * Wraps the detail listener in the alert's click handlers: primary opens the player menu and
     * secondary dismisses; both handlers are null when no listener is given.
     */
    private class PlaybackAlertListener(listener: PlayerDetailView?) : FreeHighlightPlaybackAlertView.Listener {

        override val primaryClick: View.OnClickListener?
        override val secondaryClick: View.OnClickListener?

        init {
            primaryClick = listener?.let { detailListener -> View.OnClickListener { detailListener.showPlayerMenu() } }
            secondaryClick = listener?.let { detailListener -> View.OnClickListener { detailListener.onDismiss() } }
        }
    }

    init {
        // Created here so the setters work straight after construction, before any listener
        // exists.
        binding.secondViewData = PlayerDetailViewModel2()
        binding.jacketPager.addOnPageChangeListener(pageChangeListener)
        // Appeal callbacks are wired only if the divider view implements PlaybackHighlight;
        // otherwise appealListener is never registered.
        val playbackFreeAppealView = binding.divider as? PlaybackHighlight
        playbackFreeAppealView?.setListener(appealListener)
    }

    private fun hidePlaybackModeWrapper() {
        // Shrinks the container to nothing around a pivot at 8% of its width and 70% of its
        // height.
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.08f, Animation.RELATIVE_TO_SELF, 0.7f)
        scaleAnimation.duration = 150
        scaleAnimation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // nothing
                    }

                    // Clearing the field first marks that no hide is pending, so later attaches or
                    // audio config changes don't restart the timer; the view becomes GONE only
                    // here because the animation itself does not change visibility.
                    override fun onAnimationEnd(animation: Animation) {
                        hideTimerSubscription = null
                        binding.container.visibility = View.GONE
                        binding.firstViewData?.onPlaybackModeAppealShown()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        // nothing
                    }
                })
        binding.container.startAnimation(scaleAnimation)
    }

    private fun scheduleHide() {
        // Disposing the previous timer means repeated calls push the hide back: calls at 0 s and
        // 1.5 s hide at about 3.5 s.
        hideTimerSubscription?.dispose()
        // The RxJava timer fires off the main thread, so observeOn moves the hide back to the main
        // thread before it touches views; errors are only logged.
        hideTimerSubscription =
                Completable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({ hidePlaybackModeWrapper() }, { timber.log.Timber.e(it) })
    }

    private fun updateAppealArea() {
        val playbackFreeAppealView = binding.divider as? PlaybackHighlight
        val area = playbackFreeAppealView?.getFreeHighlightPlaybackAppealArea() ?: return
        // Moves the area from divider coordinates into this view's coordinates: a divider at (0,
        // 600) with area (10, 20, 110, 60) gives (10, 620, 110, 660); the alert is updated only
        // when the bounds change.
        if (appealArea.updateBounds(binding.divider.left + area.left, binding.divider.top + area.top, binding.divider.left + area.right, binding.divider.top + area.bottom)) {
            binding.freeAlert.setParam(appealArea)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after every layout so the alert follows the divider wherever it moves.
        updateAppealArea()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A hide still pending from before the view was detached starts its 2 seconds again.
        if (hideTimerSubscription != null) {
            scheduleHide()
        }
    }

    override fun onDetachedFromWindow() {
        // The field stays non-null so the pending hide is restarted when the view is attached again.
        hideTimerSubscription?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Declared after the init block, so it is initialized only after init has run; init must not
     * use it, while onLayout runs later and can.
     */
    private val appealArea = FreeHighlightAppealArea()

    fun setAppealPlaybackMode(appealPlaybackMode: Boolean) {
        // Only true has an effect; the container is hidden by the timer alone.
        if (!appealPlaybackMode) {
            return
        }

        binding.firstViewData?.onPlaybackModeAppealShown()
        binding.container.visibility = View.VISIBLE
        scheduleHide()
    }

    fun setAudioTypeConfig(audioTypeConfig: AudioTypeConfig?) {
        binding.secondViewData?.updateAvailablePlaybackMode(audioTypeConfig)

        // Restarts only a hide that is already pending, so a config change keeps a visible
        // container on screen for two more seconds.
        if (hideTimerSubscription != null) {
            scheduleHide()
        }
    }

    fun setCastAvailable(isCastAvailable: Boolean) {
        binding.secondViewData?.setFooterFavorite(isCastAvailable)
    }

    fun setCurrentMediaTrackFavorite(isFavorite: Boolean) {
        binding.secondViewData?.setFavorite(isFavorite)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        binding.secondViewData?.setTrackAvailabilityChecker(downloadedContentChecker)
    }

    fun setFavoriteTapGuideActive(isActive: Boolean) {
        binding.secondViewData?.setLoading(isActive)
    }

    fun setFreeHighlightPlaybackAlertVisible(isVisible: Boolean) {
        binding.secondViewData?.setBuffering(isVisible)
    }

    fun setHighlightPlaybackCause(highlightPlaybackCause: HighlightPlaybackCause?) {
        // A repeat of the same track id is ignored, including null after null; a null cause after
        // a track is stored and passed on.
        if (highlightPlaybackCause?.mediaTrackId == highlightCauseId) {
            return
        }

        highlightCauseId = highlightPlaybackCause?.mediaTrackId

        binding.secondViewData?.setPlayerState(highlightPlaybackCause)
    }

    fun setJacketPagerAdapter(jacketPagerAdapter: PlayerJacketPagerAdapter) {
        binding.jacketPager.setJacketPagerAdapter(jacketPagerAdapter)
    }

    fun setListener(listener: PlayerDetailView?) {
        // Replacing the listener redirects every swipe and appeal callback, and the alert gets new
        // click handlers built from the new listener.
        binding.firstViewData = listener
        binding.freeAlert.setListener(PlaybackAlertListener(listener))
    }

    fun setLyricEnabled(isEnabled: Boolean) {
        binding.secondViewData?.setFooterOptionsVisible(isEnabled)
    }

    fun setMediaQueue(mediaQueue: MediaQueue?) {
        binding.secondViewData?.bindQueue(mediaQueue)
    }

    fun setPlayerPosition(playerPosition: PlayerPosition?) {
        if (dragging) {
            return
        }

        // A null position is shown as 0.
        binding.secondViewData?.setPlaybackPosition(playerPosition?.progress ?: 0L)
    }

    fun setPlayerState(playerState: PlayerState?) {
        binding.secondViewData?.updatePlayerState(playerState)
    }

    fun setRepeatMode(repeatMode: RepeatMode?) {
        // A null mode is ignored, so the last mode stays on screen.
        if (repeatMode != null) {
            binding.secondViewData?.setRepeatMode(repeatMode)
        }
    }

    fun setShouldMarquee(shouldMarquee: Boolean) {
        if (shouldMarquee) {
            binding.headerView.startMarquee()
            binding.trackInfoView.startMarquee()
        } else {
            binding.headerView.stopMarquee()
            binding.trackInfoView.stopMarquee()
        }
    }

    fun setShuffleMode(shuffleMode: ShuffleMode?) {
        // A null mode is ignored, so the last mode stays on screen.
        if (shuffleMode != null) {
            binding.secondViewData?.setShuffleMode(shuffleMode)
        }
    }

    /**
     * One mutable rectangle that is handed to the alert through setParam; updateBounds returns
     * true only when at least one edge changed, which is the only case where updateAppealArea
     * calls setParam again.
     */
    private class FreeHighlightAppealArea : FreeHighlightPlaybackAlertView.Param {
        override var left: Int = 0
            private set
        override var top: Int = 0
            private set
        override var right: Int = 0
            private set
        override var bottom: Int = 0
            private set

        fun updateBounds(left: Int, top: Int, right: Int, bottom: Int): Boolean {
            if (this.left == left && this.top == top && this.right == right && this.bottom == bottom) {
                return false
            }

            this.left = left
            this.top = top
            this.right = right
            this.bottom = bottom
            return true
        }

    }
}
