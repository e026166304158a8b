/*
 * Shows the lyrics of the current media track inside a layout inflated with data binding, and
 * reports quick taps to an OnLyricTapListener. setLyricShown drives visibility: showing builds one
 * Rx chain from helper objects that each take this view, and hiding disposes that chain before
 * fading out. Only one subscription is held at a time, and detaching from the window disposes it
 * and stops and clears the lyric widget. Touches are watched in onInterceptTouchEvent and are left
 * to the children unless a tap is detected.
 */
package fm.awa.liverpool.ui.player.detail

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.PlayerDetailLyricViewBinding
import fm.awa.common.extension.orFalse
import i.a.a.I
import i.a.a.t
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.math.abs

class PlayerDetailLyricView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    internal val binding: PlayerDetailLyricViewBinding
    internal val lyricController: LyricController
    /**
     * Initialised before the init block runs, which needs it for spLyric.
     */
    private val mediaPlayer = LyricMediaPlayer(this)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val tapTimeout = ViewConfiguration.getTapTimeout()

    /**
     * Holds the current show or hide chain; each new chain disposes the previous one first.
     */
    private var subscription : Disposable? = null

    private var touchDownX : Float = -1F
    private var touchDownY : Float = -1F
    /**
     * -1 marks no pending tap: it is set on ACTION_DOWN and cleared once the finger moves past
     * touchSlop.
     */
    private var lastTapTime: Long  = -1L

    internal var lyrics       : I?   = null
    internal var lyricId      : String? = null
    var currentPosition : Long = 0L
    internal var isPlaying    : Boolean = true
    internal var isLyricShown = false

    interface OnLyricTapListener {
        fun onDoubleTap()
    }

    /**
     * Assigning a track, even the same one, drops the cached lyrics.
     */
    var mediaTrack : MediaTrack? = null
        set(value) {
            field = value
            lyrics = null
        }

    var listener: OnLyricTapListener?
        get() = binding.listener
        set(value) {
            binding.listener = value
        }

    init {
        val inflater = android.view.LayoutInflater.from(context)
        // Attaches the inflated layout to this view, so spLyric exists before it is configured
        // below.
        binding = DataBindingUtil.inflate<PlayerDetailLyricViewBinding>(inflater, R.layout.player_detail_lyric_view, this, true)
        binding.spLyric.apply {
            setMediaPlayer(this@PlayerDetailLyricView.mediaPlayer)
            setTypeface(ResourcesCompat.getFont(context, R.font.noto_sans))
            setLyricsMode(t.LSY)
            setTextColorPair(ContextCompat.getColor(context, R.color.white_opa60), ContextCompat.getColor(context, R.color.white))
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        lyricController = LyricController(context, binding.spLyric)
    }

    fun setLyricId(lyricId: String) {
        this.lyricId = lyricId
    }

    fun setLyricShown(lyricShown: Boolean) {
        if (lyricShown) showLyric() else hideLyric()
    }

    // region Fade Animation
    internal fun fadeInAnimation(): Completable = Completable.create(LyricFadeInOnSubscribe(this))

    private fun fadeOutAnimation(): Completable = Completable.create(LyricFadeOutOnSubscribe(this))
    // endregion

    // region Private Method
    private fun showLyric() {
        // Without a track nothing happens, and any running chain is left as it is.
        mediaTrack?.let {
            subscription?.dispose()
            subscription = Single.defer(LyricLoadCallable(this, it))
                .b(AndroidSchedulers.mainThread())
                .f(LyricResultMapper(this))
                .a(LyricResultCallback(this))
                .Ucc()
                .onErrorComplete()
                .andLazy(LyricBindSupplier(this))
                .andLazy(LyricFadeInSupplier(this))
                .b(LyricShownAction(this))
                .subscribeWithoutError()
        }
    }

    private fun hideLyric() {
        subscription?.dispose()
        // Disposing first stops a pending show chain, so it cannot fade in after the fade-out has
        // started.
        subscription = fadeOutAnimation().d(LyricHideAction(this)).subscribeWithoutError()
    }
    // endregion

    // region View Override
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here ends any load or fade still running after the view leaves the window.
        subscription?.dispose()
        subscription = null
        binding.spLyric.apply {
            stop()
            clear()
        }
    }

    // タップをonInterceptTouchEventで検知します。
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The down time starts the tapTimeout window that is measured at ACTION_UP.
                lastTapTime = System.currentTimeMillis()
                touchDownX = ev.x
                touchDownY = ev.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val currentTime = System.currentTimeMillis()
                // A quick down then up, under tapTimeout and within touchSlop, reports
                // onDoubleTap. Returning true intercepts the gesture, so children get
                // ACTION_CANCEL.
                if (ev.actionMasked == MotionEvent.ACTION_UP && lastTapTime > 0 && (currentTime - lastTapTime) < tapTimeout) {
                    binding.listener?.onDoubleTap()
                    return true
                }
            }
            // For example, if touchSlop is 16 px, moving 20 px horizontally cancels the tap, so
            // the following ACTION_UP reports nothing.
            MotionEvent.ACTION_MOVE -> {
                val x = abs(ev.x - touchDownX)
                val y = abs(ev.y - touchDownY)
                if (x > touchSlop || y > touchSlop) {
                    lastTapTime = -1L
                }
            }
        }
        // Every other event, including a slow tap, is left to the children.
        return false
    }
    // endregion

    fun setPlayerState(playerState: PlayerState?) {
        // isPlaying starts as true until the first state arrives here.
        isPlaying = playerState?.isPlaying.orFalse()
    }
}
