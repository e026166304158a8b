/*
 * Renders a large card that holds live lyrics, forwards lyric and click events to a listener kept
 * in the binding, and reports when the lyrics view comes fully on screen or leaves it. Callers
 * supply card data through setParam, lyrics and playback state through bindLyricsLive, and
 * position updates through setCurrentPosition; ViewData turns card data into observable fields for
 * the layout. The pause state fades and scales the more button, but it only reacts while the card
 * data is highlighted. Visibility is checked on each scroll of the view tree while the view is
 * attached, and callbacks fire only when visibility changes.
 */
package fm.awa.liverpool.ui.lyrics

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import f.a.e.m1.lyricsmodel.LyricsLive
import app.ui.binding.LyricsLiveLargeCardContentBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.artist.transition.createFadeController
import app.ui.util.parseColorOrNull
import app.ui.util.setOnSingleClickListener
import app.ui.adapter.RoundedFrameLayout
import app.lyrics.card.lse.LSEData
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.pop.PopView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min

class LyricsLiveLargeCardContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedFrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    interface LiveCardData : RoundedFrameLayout.RoundedParam {
        fun getImageRequest(): EntityImageRequest?
        fun getArtistName(): String?
        fun isPlayable(): Boolean
        fun getArtistImage(): String?
        fun isHighlighted(): Boolean
        fun getTrackCountText(): String?
        fun getPopInfo(): PopView.PopParam?
    }

    /**
     * Observable holder that the layout binds to; one instance is created along with the binding
     * and refilled by bind.
     */
    class ViewData(context: Context) {
        private val textColor: ObservableInt = ObservableInt()
        private val imageRequest: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        private val title: DistinctStringLiveData = DistinctStringLiveData()
        private val textColorRes: ObservableInt = ObservableInt()
        private val subtitle: DistinctStringLiveData = DistinctStringLiveData()
        private val isPlayable: ObservableBoolean = ObservableBoolean()
        private val isExplicit: ObservableBoolean = ObservableBoolean()
        private val showAction: ObservableBoolean = ObservableBoolean()
        private val defaultColor: Int = ContextCompat.getColor(context, R.color.gray_666)

        fun getSubtitle(): DistinctStringLiveData {
            return subtitle
        }

        fun getTextColor(): ObservableInt {
            return textColor
        }

        fun isExplicit(): ObservableBoolean {
            return isExplicit
        }

        fun getImageRequest(): DistinctMutableLiveData<EntityImageRequest?> {
            return imageRequest
        }

        fun getShowAction(): ObservableBoolean {
            return showAction
        }

        fun getTitle(): DistinctStringLiveData {
            return title
        }

        fun getTextColorRes(): ObservableInt {
            return textColorRes
        }

        fun isPlayable(): ObservableBoolean {
            return isPlayable
        }

        /**
         * Every field has a fallback when liveCardData or the value it reads is null: textColor
         * uses the colour parsed from getTrackCountText or else gray_666, title takes
         * getArtistImage, isExplicit takes isRounded, showAction is true only when the pop info
         * has text, and the booleans default to false.
         */
        fun bind(liveCardData: LiveCardData?) {
            textColor.set(liveCardData?.getTrackCountText()?.parseColorOrNull() ?: defaultColor)
            imageRequest.set(liveCardData?.getImageRequest())
            title.set(liveCardData?.getArtistImage())
            subtitle.set(liveCardData?.getArtistName())
            isPlayable.set(liveCardData?.isPlayable().orFalse())
            textColorRes.set(if (liveCardData?.isHighlighted().orFalse()) R.color.awa_red else R.color.white)
            isExplicit.set(liveCardData?.isRounded.orFalse())
            showAction.set(liveCardData?.getPopInfo()?.hasText().orFalse())
        }
    }

    /**
     * Callbacks for the card's owner; the binding's cardListener receives the forwarded lyrics
     * events and the changes in scroll visibility.
     */
    interface LyricsListener {
        fun onDataClicked(data: LSEData)
        fun onSeek(position: Long)
        fun onRippleTap()
        fun onHidden()
        fun onShown()
        fun onDragEnd()
        fun getClickListener(): View.OnClickListener?
    }

    /**
     * isPaused keeps the last requested state even when hasParam is false; hasParam mirrors
     * isHighlighted from the last setParam.
     */
    private var isPaused = false
    private var hasParam = false
    private val binding: LyricsLiveLargeCardContentBinding =
        LyricsLiveLargeCardContentBinding.inflate(LayoutInflater.from(context), this, true).apply {
            cardData = ViewData(context)
        }
    /**
     * The mask controller fades playButton, and playButtonTarget fades moreButton.
     */
    private val maskImageTarget = createFadeController(binding.playButton)
    private val playButtonTarget = createFadeController(binding.moreButton)
    private val windowLocation = IntArray(2)

    /**
     * Screen size is read once at construction and is used to clip the lyrics view's rectangle in
     * the window.
     */
    private val screenWidth = resources.displayMetrics.widthPixels
    private val screenHeight = resources.displayMetrics.heightPixels

    /**
     * Holds the last reported visibility, so onShown and onHidden fire only on a change.
     */
    private val lastVisible = AtomicBoolean()
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { updateVisibleState() }

    init {
        // Lyrics view events map onto card listener calls: data ready goes to onDataClicked, time
        // changes go to onDragEnd, and loop restarts go to onRippleTap.
        binding.lyricsView.setListener(
            object : LyricsLiveView.Listener {
                override fun getClickListener(): View.OnClickListener? = null

                override fun onLseDataReady(
                    data: LSEData
                ) {
                    binding.cardListener?.onDataClicked(data)
                }

                override fun onTimeChanged(time: Long) {
                    binding.cardListener?.onDragEnd()
                }

                override fun onLoopRestart() {
                    binding.cardListener?.onRippleTap()
                }
            }
        )
        // A tap reports the current lyrics time through onSeek and toggles pause only when the
        // card is highlighted.
        binding.bottomDivider.setOnSingleClickListener(
            listener = {
                binding.cardListener?.onSeek(binding.lyricsView.getCurrentTime())
                if (hasParam) {
                    setPaused(!isPaused)
                }
            }
        )
    }

    private fun setPaused(paused: Boolean) {
        // The animation runs only when the card is highlighted and the state actually flips; for
        // example, while not highlighted, setPaused(true) just stores true, and a later
        // setPaused(true) after highlighting changes nothing visible.
        val changed = hasParam && isPaused != paused
        isPaused = paused
        if (!changed) {
            return
        }
        if (!isPaused) {
            // Resuming grows moreButton to 1.2 times its size over 300 ms and fades it in; pausing
            // snaps the scale back to 1 and fades it out.
            AnimatorSet().apply {
                playTogether(
                    listOf(
                        ObjectAnimator.ofFloat(binding.moreButton, "scaleX", 1f, 1.2f),
                        ObjectAnimator.ofFloat(binding.moreButton, "scaleY", 1f, 1.2f)
                    )
                )
                duration = 300
                start()
            }
            playButtonTarget.show()
        } else {
            binding.moreButton.scaleX = 1f
            binding.moreButton.scaleY = 1f
            playButtonTarget.hide()
        }
    }

    /**
     * Bottom rounding follows isExplicit, which bind fills from isRounded, and it is false before
     * any data is bound.
     */
    override val isBottomRounded: Boolean get() {
        return binding.cardData?.isExplicit()?.get().orFalse()
    }

    private fun updateVisibleState() {
        val v = binding.lyricsView
        val width = v.width
        // A view that is not yet laid out returns early and leaves lastVisible untouched.
        if (width <= 0) return
        val height = v.height
        if (height <= 0) return

        v.getLocationInWindow(windowLocation)

        val x = windowLocation[0]

        val y = windowLocation[1]

        val actualLeft = max(0, x)
        val actualTop = max(0, y)
        val actualRight = min(screenWidth, x + width)
        val actualBottom = min(screenHeight, y + height)

        // Clipping shrinks the area whenever part of the view is off screen; on a 1080 by 1920
        // screen, a 500 by 300 view at x = -100, y = 200 clips to 400 by 300 = 120000 against
        // 150000, so it counts as hidden.
        val actualArea = max(0, width * height)
        val viewArea = max(0, actualRight - actualLeft) * max(0, actualBottom - actualTop)

        // Visible only when the whole view lies within the screen
        val visible = actualArea == viewArea
        if (lastVisible.getAndSet(visible) != visible) {
            if (visible) {
                binding.cardListener?.onShown()
            } else {
                binding.cardListener?.onHidden()
            }
        }
    }

    fun bindLyricsLive(
        lyricsLive: LyricsLive?,
        shouldAnimation: Boolean,
        isPaused: Boolean,
        loopStartTime: Long,
        loopEndTime: Long,
        currentPosition: Long
    ) {
        binding.lyricsView.setAnimationLoopRange(loopStartTime, loopEndTime)
        binding.lyricsView.setShouldAnimation(shouldAnimation)
        binding.lyricsView.setLyricsLive(lyricsLive)

        // The playButton mask shows only while live lyrics exist.
        if (lyricsLive != null) {
            maskImageTarget.show()
        } else {
            maskImageTarget.hide()
        }

        setPaused(isPaused)
        // A paused card is moved to the given position; while playing, currentPosition is ignored
        // here.
        if (isPaused) {
            binding.lyricsView.setCurrentPosition(currentPosition)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resetting to false makes the first fully visible check after attaching report onShown;
        // no check runs until a scroll change happens.
        lastVisible.set(false)
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // Cleared on detach so a later reattach starts from hidden again, and the scroll listener
        // is removed along with it.
        lastVisible.set(false)
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDetachedFromWindow()
    }

    fun setCurrentPosition(currentPosition: Long) {
        binding.lyricsView.setCurrentPosition(currentPosition)
    }

    fun setListener(listener: LyricsListener?) {
        // executePendingBindings applies the new listener to the layout now instead of on the next
        // frame.
        binding.setCardListener(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: LiveCardData?) {
        // hasParam is set before the base setParam call, whose block, when run, passes pop info to
        // popView and refreshes the card's ViewData.
        hasParam = param?.isHighlighted().orFalse()
        setParam(param) {
            binding.popView.setParam(it?.getPopInfo())
            binding.cardData?.bind(it)
        }
        binding.executePendingBindings()
    }
}
