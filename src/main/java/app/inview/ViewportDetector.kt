/*
 * Reports whether at least half of a view's area lies within the display bounds, comparing its
 * window position with a display size read once at construction. While the view is attached, a
 * scroll-changed listener on the view tree recomputes visibility on every scroll, but only if a
 * listener is set. The listener hears only real transitions, which are tracked in an
 * AtomicReference. Attaching resets the state to OUT_VIEW without notifying, and nothing is
 * computed until the first scroll. Detaching forces OUT_VIEW and notifies if the view was IN_VIEW.
 */
package app.inview

import android.view.View
import android.view.ViewTreeObserver
import app.inview.InViewDetector.ViewState.IN_VIEW
import app.inview.InViewDetector.ViewState.OUT_VIEW
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min

class ViewportDetector(private val view: View) : InViewDetector {
    private var listener: InViewDetector.Listener? = null
    private val state = AtomicReference(InViewDetector.ViewState.OUT_VIEW)
    /**
     * Reused on every scroll for getLocationInWindow instead of allocating a new array.
     */
    private val location = IntArray(2)

    // スクロールされるたびに computeVisibility() を呼ぶ
    private val scrollListener =
        ViewTreeObserver.OnScrollChangedListener { onScrollChanged() }

    // 画面のサイズを取得
    private val screenWidth = view.resources.displayMetrics.widthPixels
    private val screenHeight = view.resources.displayMetrics.heightPixels

    private fun onScrollChanged() {
        if (listener == null) return
        computeVisibility()
    }

    override fun setListener(listener: InViewDetector.Listener?) {
        this.listener = listener
    }

    private fun computeVisibility() {
        // ビューのX, Y座標を取得
        view.getLocationInWindow(location)
        val x = location[0] // ビューのX座標
        val y = location[1] // ビューのY座標
        val width = view.width // ビューの幅
        val height = view.height // ビューの高さ
        // Unmeasured or zero-size views leave the state unchanged.
        if (width <= 0 || height <= 0) return

        val visibleLeft = maxOf(0, x)
        val visibleTop = maxOf(0, y)
        val visibleRight = min(screenWidth, x + width)
        // Example: on a 1080x1920 display, a view at (0,1500) sized 1080x800 has visible rows 1500
        // to 1920, giving 420/800 = 0.525, so it is IN_VIEW.
        val visibleBottom = min(screenHeight, y + height)
        val area = max(0, (width * height))
        val visibleArea = max(0, visibleRight - visibleLeft) * max(0, visibleBottom - visibleTop)
        // 可視率を算出 (面積0の場合は完全に可視と判定)
        val ratio = if (area == 0) 1.0f else visibleArea.toFloat() / area.toFloat()

        updateState(if (ratio >= MIN_VISIBLE_RATIO) IN_VIEW else OUT_VIEW)
    }

    private fun updateState(newState: InViewDetector.ViewState) {
        if (compareAndSetState(state, newState)) {
            listener?.onStateChanged(newState)
        }
    }

    private fun compareAndSetState(
        reference: AtomicReference<InViewDetector.ViewState>,
        newState: InViewDetector.ViewState
    ): Boolean {
        do {
            val current = reference.get()
            if (reference.compareAndSet(current, newState)) {
                // Returns true only when the stored value actually changed; the loop repeats only
                // if another thread swapped the value between get and compareAndSet.
                return current != newState
            }
        } while (true)
    }

    override fun onAttachedToWindow() {
        state.set(OUT_VIEW)
        view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        updateState(OUT_VIEW)
        view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    companion object {
        // 最低50%以上見えているときに表示されたとみなす
        private const val MIN_VISIBLE_RATIO = 0.5f
    }
}
