/*
 * A FrameLayout that plays animated live lyrics over a blurred, darkened artwork background and
 * keeps playback in step with the player state and an optional loop window. setLyricsLive stores
 * the data, while setPlayerState, setShouldAnimation and setCanAnimation set flags and call
 * updateAnimation. updateAnimation moves animationState through NONE, PLAYING and PAUSE and drives
 * lyricsView. Every state change goes through setAnimationState, which rebuilds the one-second
 * loop timer. setImageRequest loads the background on its own via Glide, and reset returns
 * everything to NONE, including on detach.
 */
package fm.awa.liverpool.ui.lyrics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import f.a.e.m1.lyricsmodel.LyricsLive
import app.ui.binding.LyricsLiveViewBinding
import app.glide.getGlideOrNull
import app.artist.transition.createFadeController
import app.ui.binding2.ImageCallback
import app.ui.util.setRandomTransitionName
import app.lyrics.card.lse.LSEData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.liverpool.R
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class LyricsLiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * NONE means lyricsView has not been started or has been released. Only updateAnimation and
     * reset change the state.
     */
    enum class AnimationState {
        NONE, PLAYING, PAUSE
    }

    /**
     * The loop window is in the same time units as lyricsView.getCurrentTime, which the loop timer
     * compares against endTime.
     */
    data class AnimationLoopRange(
        val startTime: Long,
        val endTime: Long
    )

    private var animationState = AnimationState.NONE

    private val binding = LyricsLiveViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * init gives each of these views a random transition name.
     */
    val sharedViews = listOf<View>(
        binding.backgroundView
    )

    /**
     * Drawn over every loaded background bitmap to darken it.
     */
    private val maskColor: Int = androidx.core.content.ContextCompat.getColor(context, R.color.black_opa40)

    private val containerFadeHelper = createFadeController(this)
    private val maskFadeHelper = createFadeController(binding.artworkView)

    /**
     * At most one timer subscription exists, because restartLoopTimer disposes the old one first.
     */
    private var loopDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    private var lseData: LSEData? = null
    private var animationLoopRange: AnimationLoopRange? = null
    /**
     * Set by setCurrentPosition and cleared only by reset. It takes precedence over the loop start
     * when playWithData picks a start time.
     */
    private var currentPositionOverride: Long? = null

    private var shouldAnimate = false

    /**
     * When this is false, updateAnimation fully resets the view instead of pausing it.
     */
    private var canAnimate = true

    private var imageLoadListener: ImageCallback? = null

    /**
     * Kept so the next setImageRequest can cancel this load.
     */
    private var backgroundTarget: CustomTarget<Bitmap>? = null

    init {
        sharedViews.forEach { it.setRandomTransitionName() }
    }

    fun reset() {
        // Because of this early return, a reset while NONE keeps lseData and
        // currentPositionOverride.
        if (animationState == AnimationState.NONE) return

        // NONE is set before stop so that restartLoopTimer only disposes the timer and does not
        // rebuild it.
        setAnimationState(AnimationState.NONE)

        stop()

        lseData = null
        animationLoopRange = null
        currentPositionOverride = null

        shouldAnimate = false

        binding.artworkView.alpha = 1f
        binding.artworkView.visibility = View.VISIBLE

        binding.viewModel?.onTimeChanged(0L)
    }

    fun pause() {
        timber.log.Timber.v("${lseData?.id}: LSEView#pause")
        binding.lyricsView.pause()
    }

    fun playWithData(lseData: LSEData) {
        // The start time is the override, then the loop start, then 0. For example, with no
        // override and a loop of 5000..20000, playback starts at 5000.
        val startTime = currentPositionOverride ?: animationLoopRange?.startTime ?: 0L
        timber.log.Timber.v("${lseData.id}: LSEView#playWithData: motion = ${lseData.motion}, startTime = $startTime")
        binding.lyricsView.start(lseData.data, lseData.motion, startTime)

        if (visibility == View.VISIBLE) {
            binding.viewModel?.onLseDataReady(lseData)
        }
    }

    fun restartLoopTimer() {
        loopDisposable?.dispose()
        loopDisposable = null

        // Without a range, or when not PLAYING, the timer simply stays disposed.
        val r = animationLoopRange
            ?.takeIf { AnimationState.PLAYING == animationState } ?: return

        // Checks the playback time every second and jumps back to the loop start once it passes the end
        loopDisposable = io.reactivex.rxjava3.core.Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val currentTime = binding.lyricsView.getCurrentTime()

                // Reports time relative to the loop start. For example, with a loop of 5000..20000
                // and a tick at 20500, this reports 15500, then seeks to 5000 and fires
                // onLoopRestart.
                binding.viewModel?.onTimeChanged(currentTime - r.startTime)

                if (currentTime > r.endTime) {
                    binding.lyricsView.setCurrentTime(r.startTime)
                    binding.viewModel?.onLoopRestart()
                }
            }, {
                timber.log.Timber.e(it)
            })
    }

    fun updateAnimation() {
        if (!canAnimate) {
            reset()
            return
        }

        // PLAYING with shouldAnimate, and NONE or PAUSE without it, need no change.
        if (shouldAnimate) {
            when (animationState) {
                AnimationState.NONE -> {
                    val lseData = lseData ?: return
                    // The start is deferred, so the guard checks again whether the flags, the
                    // state or the data instance (compared by identity) changed before the
                    // runnable ran.
                    post {
                        if (!canAnimate || !shouldAnimate || animationState != AnimationState.NONE || this.lseData !== lseData) return@post
                        playWithData(lseData)
                        // Hides the artwork cover once lyrics start.
                        maskFadeHelper.hide()
                        setAnimationState(AnimationState.PLAYING)
                    }
                }

                AnimationState.PAUSE -> {
                    resume()
                    setAnimationState(AnimationState.PLAYING)
                }

                else -> {}
            }
        } else {
            when (animationState) {
                AnimationState.PLAYING -> {
                    pause()
                    setAnimationState(AnimationState.PAUSE)
                }

                else -> {}
            }
        }
    }

    /**
     * Rebuilding the timer on every transition keeps it running only while PLAYING.
     */
    private fun setAnimationState(animationState: AnimationState) {
        this.animationState = animationState
        restartLoopTimer()
    }

    fun resume() {
        timber.log.Timber.v("${lseData?.id}: LSEView#resume")

        binding.lyricsView.resume()

        // Sends the same data-ready callback as playWithData, and only while visible.
        if (visibility == View.VISIBLE) {
            lseData?.let {
                binding.viewModel?.onLseDataReady(it)
            }
        }
    }

    fun setAnimationLoopRange(startTime: Long, endTime: Long) {
        animationLoopRange = AnimationLoopRange(
            startTime, endTime
        )
        // Takes effect at once while PLAYING. Otherwise the range is used by the next start.
        restartLoopTimer()
    }

    override fun onDetachedFromWindow() {
        // Releases lyricsView and the timer before the view leaves the window.
        reset()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // animationState stays PLAYING here, so a later visible event resumes playback.
        if (animationState == AnimationState.PLAYING) {
            if (visibility == View.VISIBLE) {
                resume()
            } else {
                pause()
            }
        }
    }

    fun stop() {
        timber.log.Timber.v("${lseData?.id}: LSEView#stop")
        binding.lyricsView.release()
    }

    fun setCanAnimation(canAnimation: Boolean) {
        canAnimate = canAnimation
        updateAnimation()
    }

    fun setCurrentPosition(position: Long) {
        // The position is stored even when not PLAYING, so the next start uses it.
        currentPositionOverride = position

        if (animationState == AnimationState.PLAYING) {
            // A large drift restarts playback from the new position, a small one only seeks
            if (abs(binding.lyricsView.getCurrentTime() - position) > 3000L) {
                // Without data, the override stays stored but no seek happens.
                val lseData = lseData ?: return
                stop()
                playWithData(lseData)
            } else {
                timber.log.Timber.v("${lseData?.id}: LSEView#setCurrentTime: currentTime = $currentPositionOverride")
                binding.lyricsView.setCurrentTime(position)
            }
        }
    }

    fun setImageLoadListener(imageLoadListener: ImageCallback) {
        this.imageLoadListener = imageLoadListener
    }

    fun setImageRequest(request: EntityImageRequest?) {
        // The placeholder colour shows at once, even if Glide is unavailable below.
        request?.placeholderColor?.let {
            binding.artworkView.setImageDrawable(ColorDrawable(it))
        }
        with(getGlideOrNull(context) ?: return) {
            // Cancels any earlier background load, so a stale image cannot overwrite this
            // one.
            clear(this@LyricsLiveView)
            backgroundTarget?.let { clear(it) }

            @Suppress("CheckResult")
            val builder = asBitmap().load(request)
            request?.let {
                // The request's errorResId is loaded as a thumbnail, blurred the same way as the
                // main image and shown while it loads.
                val placeholderRequest = asBitmap().load(it.errorResId)
                    .override(100)
                    .dontAnimate()
                    .transform(BlurTransformation(10))
                builder.thumbnail(placeholderRequest)
            }
            backgroundTarget = builder
                .dontAnimate()
                .override(100)
                .transform(BlurTransformation(10))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Canvas needs a mutable bitmap, and the copy leaves Glide's own resource
                        // unpainted.
                        val background = resource
                            .copy(Bitmap.Config.ARGB_8888, true)
                            .apply {
                                Canvas(this).drawColor(maskColor)
                            }

                        timber.log.Timber.v("${lseData?.id}: LSEView#setBackground")

                        // The same darkened bitmap goes to all three views before the listener is
                        // told.
                        binding.lyricsView.setBackground(background)
                        binding.backgroundView.setImageBitmap(background)
                        binding.artworkView.setImageBitmap(background)

                        imageLoadListener?.onSuccess()
                    }

                    // The views hold the copy, not Glide's bitmap, so nothing is released here.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    fun setVisibleWithFade(isVisible: Boolean) {
        if (isVisible) {
            containerFadeHelper.show()
        } else {
            containerFadeHelper.hide()
        }
    }

    fun setListener(listener: Listener) {
        // The listener becomes the binding's viewModel, which receives the data-ready, time and
        // loop callbacks. executePendingBindings applies it immediately.
        binding.setViewModel(listener)
        binding.executePendingBindings()
    }

    fun setMaskImageVisible(isMaskImageVisible: Boolean) {
        // The mask cannot be hidden while NONE, so the artwork covers the lyrics until playback
        // starts.
        val maskImageVisible = isMaskImageVisible || animationState == AnimationState.NONE
        binding.artworkView.alpha = if (maskImageVisible) {
            1f
        } else {
            0f
        }

        binding.artworkView.visibility = if (maskImageVisible) View.VISIBLE else View.GONE
    }

    fun getCurrentTime() = binding.lyricsView.getCurrentTime()

    fun getHashKey() = lseData?.hashKey

    fun setPlayerState(playerState: PlayerState?) {
        // A null state counts as not playing, and so does buffering.
        setShouldAnimation(playerState?.let {
            it.isPlaying && !it.isBuffering
        }.orFalse())
    }

    fun setShouldAnimation(shouldAnimation: Boolean) {
        shouldAnimate = shouldAnimation
        updateAnimation()
    }

    fun setLyricsLive(lyricsLive: LyricsLive?) {
        // Equal hashKeys, including both null, make this a no-op.
        if (lseData?.hashKey == lyricsLive?.hashKey) return

        if (animationState != AnimationState.NONE) {
            reset()
        }

        // updateAnimation may start the new data at once if shouldAnimate is already set.
        lseData = lyricsLive?.let { LSEData.from(it) }
        updateAnimation()
    }

    interface Listener {
        fun onLseDataReady(lseData: LSEData)

        fun getClickListener(): View.OnClickListener?
        fun onTimeChanged(it: Long)
        fun onLoopRestart()
    }

    companion object
}
