/*
 * Shows the playlist's selected tracks as a carousel that hides and reappears with vertical
 * scrolling, and plays an add animation when a track is picked. A CoordinatorLayout Behavior calls
 * slideDown and slideUp on scroll. startSelectTrackAnimation2 chains a slide up, a scroll to the
 * end and an artwork flight from the param's start rect into a card. Each animation is stored in
 * animationDisposable, and the scroll handlers check it before starting a new slide.
 */
package fm.awa.liverpool.ui.edit_playlist.add.selected_track

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.artwork.ArtworkConfig
import app.glide.addLoadListener
import app.ui.pager.BinderAdapter
import app.ui.util.addAnimationEndAction
import app.ui.util.removeParentClipping
import app.ui.util.getScreenBounds
import app.ui.transition.Padding
import app.playlist.selectedtrack.SelectedTrackAdapter
import app.playlist.selectedtrack.SelectedTrackCardView
import com.bumptech.glide.Glide
import fm.awa.common.extension.orTrue
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.behavior.VerticalScrollDetectBehavior
import fm.awa.liverpool.ui.common.view.CarouselView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class EditPlaylistSelectedTracksView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CarouselView(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    /**
     * onTrackSelected is forwarded from adapter card clicks; onAddAnimationEnd2 is called once
     * either branch of startSelectTrackAnimation2 is over.
     */
    interface Listener {
        fun onTrackSelected(trackId: String, position: Int)
        fun onAddAnimationEnd2()
    }

    /**
     * Wired to a BinderAdapter at construction; its item count and isSelectedAnimating flag are
     * read and set by the add animation below.
     */
    private val selectedTrackBinder: SelectedTrackAdapter = SelectedTrackAdapter(ArtworkConfig(context)).apply {
        setAdapter(BinderAdapter(this))
    }
    private var listener: Listener? = null
    /**
     * Holds the most recently started slide or add animation; slideDown and slideUp look at its
     * state before starting.
     */
    private var animationDisposable: Disposable? = null

    init {
        setPadding(Padding.FACTORY.fromDpIds(context, R.dimen.padding_8, R.dimen.padding_8, R.dimen.padding_8, R.dimen.padding_8))
    }

    /**
     * Each call builds a new Behavior, which maps scroll direction to slideDown and slideUp.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> = Behavior(context)


    /**
     * Looks up the card at position itemCount - 2, e.g. position 3 for 5 items; it is null if that
     * position has no laid-out view or the view is not a SelectedTrackCardView.
     */
    fun getLastView(): SelectedTrackCardView? = recyclerView.layoutManager?.findViewByPosition(selectedTrackBinder.getItemCount() - 2) as? SelectedTrackCardView

    private fun slideDown() {
        // Starts only when the stored animation is not active and the view is not already shifted
        // down; it then moves the view down by its own height.
        if (animationDisposable?.isDisposed.orTrue() && !(translationY > 0f)) {
            animationDisposable = Completable.create {
                ObjectAnimator.ofFloat(this, "translationY", 0f, height.toFloat()).apply {
                    addAnimationEndAction { it.onComplete() }
                }.start()
            }.subscribeWithoutError()
        }
    }

    private fun slideUp() {
        // Returns early while the stored animation is not disposed, so two slides do not overlap.
        if (!animationDisposable?.isDisposed.orTrue()) return
        animationDisposable = createSlideUpAnimation().subscribeWithoutError()
    }

    // 隠れているときだけ、スライドアップをする
    private fun createSlideUpAnimation(): Completable {
        return Completable.create {
            // Exactly 0f means fully shown, so the Completable finishes at once; any other offset
            // restarts the slide from the full height.
            when (translationY) {
                0f -> it.onComplete()
                else -> {
                    ObjectAnimator.ofFloat(this, "translationY", height.toFloat(), 0f).apply {
                        addAnimationEndAction { it.onComplete() }
                    }.start()
                }
            }
        }
    }

    private fun sharedElementAnimation2(param: SelectedTrackAnimationParam): Completable {
        return Completable.create {

            // Without a laid-out card or a start rect there is nothing to fly, so the Completable
            // completes and the chain carries on.
            val artwork = getLastView()?.artwork
            if (artwork == null) {
                it.onComplete()
                return@create
            }

            val from: Rect = param.from ?: run {
                it.onComplete()
                return@create
            }

            // 親のクリッピングを無効にして、親の外にもArtworkを描画させる
            artwork.removeParentClipping()

            // artwork をAnimation開始位置(from)にもっていく
            artwork.visibility = View.INVISIBLE
            // The offsets put the artwork over the start rect: with from.top at 400 and the
            // artwork's screen top at 1200, translationY becomes -800.
            val screenBound = artwork.getScreenBounds()
            artwork.translationY = from.top - screenBound.top.toFloat()
            artwork.translationX = from.left - screenBound.left.toFloat()

            // The artwork stays invisible until Glide delivers the image, then both offsets ease
            // back to 0 over 500 ms; if loading fails, the Completable just completes.
            Glide.with(context).load(param.imageRequest).addLoadListener({
                artwork.visibility = View.VISIBLE
                AnimatorSet().apply {
                    playTogether(
                            ObjectAnimator.ofFloat(artwork, "translationY", 0f),
                            ObjectAnimator.ofFloat(artwork, "translationX", 0f)
                    )
                    addAnimationEndAction { it.onComplete() }
                    duration = 500L
                    interpolator = DecelerateInterpolator()
                }.start()
            }, {
                it.onComplete()
            }).into(artwork)
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
        // The click callback captures the listener passed here, so a later setListener call
        // replaces it.
        selectedTrackBinder.listener = object : SelectedTrackAdapter.OnTrackClickListener {
            override fun onTrackClick(trackId: String, position: Int) {
                listener?.onTrackSelected(trackId, position)
            }
        }
    }

    fun setSelectedTracks(selectedTracks: List<EditPlaylistSelectedTrack>) {
        selectedTrackBinder.selectedTracks = selectedTracks
    }

    fun startSelectTrackAnimation2(param: SelectedTrackAnimationParam) {
        when (param.imageRequest) {
            // With no image there is no artwork to fly, so this branch only slides up, scrolls to
            // the end and notifies.
            null -> animationDisposable = createSlideUpAnimation().doOnComplete {
                // スライドアップアニメーションが終わったあと動かす
                recyclerView.smoothScrollToPosition(selectedTrackBinder.getItemCount() - 1)
                listener?.onAddAnimationEnd2()
            }.subscribeWithoutError()
            else -> animationDisposable = Completable.fromAction {
                // The flag is set before the 500 ms wait; delay moves work off the main thread, so
                // each delay is followed by observeOn(mainThread) before views are touched.
                selectedTrackBinder.isSelectedAnimating = true
            }
                    .delay(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .andLazy {
                        // slide up animation
                        createSlideUpAnimation()
                    }
                    .doOnComplete {
                        // 最後の位置までスクロールしておく
                        recyclerView.smoothScrollToPosition(selectedTrackBinder.getItemCount() - 1)
                    }
                    .delay(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .andLazy {
                        sharedElementAnimation2(param)
                    }
                    .doFinally {
                        // doFinally also runs on error or disposal, so the listener is told and
                        // the flag is cleared however the chain ends.
                        listener?.onAddAnimationEnd2()
                        selectedTrackBinder.isSelectedAnimating = false
                    }.subscribeWithoutError()
        }
    }

    class Behavior(context: Context, attrs: AttributeSet? = null) : VerticalScrollDetectBehavior<EditPlaylistSelectedTracksView>(context, attrs) {
        override fun onScrollDown(child: EditPlaylistSelectedTracksView) = child.slideDown()
        override fun onScrollUp(child: EditPlaylistSelectedTracksView) = child.slideUp()
    }
}
