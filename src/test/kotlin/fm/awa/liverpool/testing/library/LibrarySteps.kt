package fm.awa.liverpool.testing.library

import android.view.View
import android.widget.TextView
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import org.junit.Assert.assertTrue

/** Steps for the library jobs tests (playlists, favourites), over the shared harness. */
object LibrarySteps {

    /** Taps the row that shows [text] under [root] (its nearest tappable view), as a user taps a list entry. */
    fun tapRowShowing(root: View, text: String) {
        var row: View? = null
        JobsAHarness.scrollUntil(root) {
            row = textView(root, text)?.let { generateSequence(it as View) { v -> v.parent as? View }.firstNotNullOfOrNull(::tappable) }
            row != null
        }
        assertTrue("no tappable row shows '$text' in " + JobsAHarness.texts(root), row != null)
        row!!.performClick()
    }

    private fun tappable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tappable(view.getChildAt(it)) }
        else -> null
    }

    /** The text view under [view] whose text is [text]. */
    fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
