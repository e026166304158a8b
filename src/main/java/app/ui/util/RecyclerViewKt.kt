/*
 * Puts RecyclerView listener setup into small extensions. Each paging helper builds an anonymous
 * EndlessScrollListener around the caller's lambdas, registers it with addOnScrollListener and
 * returns that same instance. The scroll helpers route ObservableRecyclerView callbacks into a
 * lambda with an offset clamped to zero or more. The touch helper uses findActivity to find the
 * focused view and hides the soft keyboard without consuming the touch.
 */
@file:JvmName("RecyclerViewKt")

package app.ui.util

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.paging.EndlessScrollListener
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.github.ksoichiro.android.observablescrollview.ScrollState

/**
 * positiveAction receives loadNextPage calls and negativeAction receives onLoadPreviousPage calls,
 * each with the item count and page from EndlessScrollListener. reverse is passed unchanged to its
 * constructor.
 */
inline fun RecyclerView.addPagingListenerWithActions(
    layoutManager: LinearLayoutManager,
    reverse: Boolean,
    crossinline positiveAction: (Int, Int) -> Unit,
    crossinline negativeAction: (Int, Int) -> Unit
): EndlessScrollListener {
    val scrollListener = object : EndlessScrollListener(layoutManager, reverse = reverse) {
        override fun loadNextPage(totalItemsCount: Int, page: Int) {
            positiveAction.invoke(totalItemsCount, page)
        }

        override fun onLoadPreviousPage(totalItemsCount: Int, page: Int) {
            negativeAction.invoke(totalItemsCount, page)
        }
    }
    addOnScrollListener(scrollListener)
    // The same instance passed to addOnScrollListener is returned so the caller keeps a handle on it.
    return scrollListener
}

/**
 * No reverse argument is passed, so EndlessScrollListener's own default applies, and only
 * loadNextPage is overridden.
 */
inline fun RecyclerView.addPagingListener(
    layoutManager: LinearLayoutManager,
    crossinline block: (Int, Int) -> Unit
): EndlessScrollListener {
    val scrollListener = object : EndlessScrollListener(layoutManager) {
        override fun loadNextPage(totalItemsCount: Int, page: Int) {
            block.invoke(totalItemsCount, page)
        }
    }
    addOnScrollListener(scrollListener)
    return scrollListener
}

/**
 * Works like addPagingListener, except that the caller's reverse flag goes to the listener.
 */
inline fun RecyclerView.addPagingListenerWithFlag(
    layoutManager: LinearLayoutManager,
    reverse: Boolean,
    crossinline block: (Int, Int) -> Unit
): EndlessScrollListener {
    val scrollListener = object : EndlessScrollListener(layoutManager, reverse = reverse) {
        override fun loadNextPage(totalItemsCount: Int, page: Int) {
            block.invoke(totalItemsCount, page)
        }
    }
    addOnScrollListener(scrollListener)
    return scrollListener
}

inline fun ObservableRecyclerView.setOnScrollPositionListener(crossinline listener: (Int) -> Unit) {
    setScrollViewCallbacks(object : ObservableScrollViewCallbacks {

        override fun onScrollChanged(
            scrollY: Int,
            firstScroll: Boolean,
            dragging: Boolean
        ) {
            // Negative offsets are clamped, so a scrollY of -12 reaches the listener as 0.
            listener.invoke(scrollY.coerceAtLeast(0))
        }

        override fun onDownMotionEvent() {
            // no-op
        }

        override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
            // no-op
        }
    })
}

inline fun ObservableRecyclerView.setOnScrollDirectionListener(crossinline listener: (Int, Boolean) -> Unit) {
    setScrollViewCallbacks(object : ObservableScrollViewCallbacks {

        override fun onScrollChanged(
            scrollY: Int,
            firstScroll: Boolean,
            dragging: Boolean
        ) {
            // The library's dragging flag goes through next to the clamped offset. The motion
            // callbacks stay empty, as in setOnScrollPositionListener.
            listener.invoke(scrollY.coerceAtLeast(0), dragging)
        }

        override fun onDownMotionEvent() {
            // no-op
        }

        override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
            // no-op
        }
    })
}

/**
 * Change animations are turned off only when the animator is a SimpleItemAnimator; a null or other
 * animator is left alone. The reified T returns the receiver's own type for chaining.
 */
inline fun <reified T : RecyclerView> T.disableItemAnimations(): T = apply {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

fun RecyclerView.hideKeyboardOnTouch() {
    setOnTouchListener(object : View.OnTouchListener {

        // The Activity is looked up once, when the listener is built. If the lookup finds none,
        // the keyboard is never hidden.
        private val activity: Activity? = findActivity()

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            activity
                ?.currentFocus
                ?.let {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(it.windowToken, 0)
                }
            // Returning false leaves the touch unconsumed, so the RecyclerView's own touch
            // handling still runs.
            return false
        }
    })
}
