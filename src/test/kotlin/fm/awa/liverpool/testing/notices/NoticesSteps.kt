package fm.awa.liverpool.testing.notices

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import org.robolectric.Shadows.shadowOf

/** Steps the notices jobs tests share. */
object NoticesSteps {

    /** Waits for a text containing [text] under [root] and taps it (or the nearest clickable view holding it). */
    fun tapText(root: () -> View?, text: String) {
        var target: View? = null
        JobsAHarness.idleUntil { target = root()?.let { textView(it, text) }; target != null }
        var view: View = target ?: throw AssertionError("no \"$text\" shown")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Taps the first clickable view in [view] (itself included). */
    fun tapClickable(view: View) {
        (clickable(view) ?: throw AssertionError("nothing to tap in $view")).performClick()
    }

    /** The first view in [v] (itself included) that takes taps. */
    fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** Waits until [activity] starts a [screen] and returns its intent (other screens it starts are passed over). */
    fun awaitStarted(activity: Activity, screen: Class<out Activity>): Intent {
        var found: Intent? = null
        JobsAHarness.idleUntil { found = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == screen.name }; found != null }
        return found ?: throw AssertionError("${screen.simpleName} was not opened")
    }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text?.toString()?.contains(text) == true && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
