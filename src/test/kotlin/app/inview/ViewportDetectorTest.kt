/*
 * Checks ViewportDetector on a 200 by 100 view in a Robolectric activity, moving the view out of
 * the window with translationY and recording every state the listener receives. Scroll changes are
 * fired by calling ViewTreeObserver's non-public dispatchOnScrollChanged through reflection. The
 * listener is set and the detector attached before any scroll is dispatched, so no change goes
 * unrecorded.
 */
package app.inview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewportDetectorTest {

    /**
     * Reflection reaches the non-public dispatch method, so the detector's scroll listener runs
     * without a real scroll.
     */
    private fun scrolled(view: View) {
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }
            .invoke(view.viewTreeObserver)
    }

    @Test
    fun halfVisibleCountsAsInViewAndEachChangeIsReportedOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, ViewGroup.LayoutParams(200, 100)) })
        view.layout(0, 0, 200, 100)
        val seen = mutableListOf<InViewDetector.ViewState>()
        val detector = ViewportDetector(view)
        detector.setListener(object : InViewDetector.Listener {
            override fun onStateChanged(state: InViewDetector.ViewState) { seen += state }
        })
        detector.onAttachedToWindow()

        scrolled(view)
        // A second scroll with the view unchanged must add nothing, since only changes of state
        // are reported.
        scrolled(view)
        val top = IntArray(2).also { view.getLocationInWindow(it) }[1]
        // Shifting up by top + 60 puts the view's top at -60 in the window, leaving rows 60 to 99
        // on screen, and the state turns OUT_VIEW.
        view.translationY = -(top + 60f)   // 40 of 100 rows left on screen
        scrolled(view)
        // At -50, 50 of 100 rows show, which counts as in view, so the state returns to IN_VIEW.
        view.translationY = -(top + 50f)   // exactly half
        scrolled(view)
        // Detaching reports OUT_VIEW, the fourth state expected.
        detector.onDetachedFromWindow()

        assertEquals(
            listOf(InViewDetector.ViewState.IN_VIEW, InViewDetector.ViewState.OUT_VIEW,
                InViewDetector.ViewState.IN_VIEW, InViewDetector.ViewState.OUT_VIEW),
            seen
        )
    }
}
