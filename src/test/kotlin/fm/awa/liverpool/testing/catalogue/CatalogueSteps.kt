package fm.awa.liverpool.testing.catalogue

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SeeAllLineView
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.ui.main.MainActivity

/** Opens a catalogue screen as a user does, for the catalogue jobs tests. */
object CatalogueSteps {

    /** Signs up, opens [link] and returns the screen of type [T] the main screen then shows. */
    inline fun <reified T : Fragment> open(link: String): T =
        JobsAHarness.awaitContent<T>(JobsAHarness.openLink(link).get())

    /** Signs up, opens the home link, then opens [screen] on top through the main screen's navigator, as its parent screens do. */
    inline fun <reified T : Fragment> openFromHome(screen: T): T {
        val main: MainActivity = JobsAHarness.openLink("fmawa://discovery").get()
        main.contentNavigator.addTo(screen)
        return JobsAHarness.awaitContent<T>(main)
    }

    /** Waits for the home screen's tab of type [T] to show its view, and returns it. */
    inline fun <reified T : Fragment> tab(home: Fragment): T {
        var found: T? = null
        JobsAHarness.idleUntil {
            found = home.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }
            found != null
        }
        return found ?: error("home shows no ${T::class.java.simpleName}, only ${home.childFragmentManager.fragments}")
    }

    /** Waits until each of [texts] shows on [screen], scrolling to it as a user does; fails with what it shows otherwise. */
    fun assertShows(screen: Fragment, vararg texts: String) {
        val root = screen.requireView()
        val shown = texts.all { t -> JobsAHarness.scrollUntil(root) { JobsAHarness.texts(root).any { it.contains(t) } } }
        if (!shown) throw AssertionError("expected ${texts.toList()} on screen, it shows ${JobsAHarness.texts(root).filter { it.isNotBlank() }}")
    }

    /** Taps [text] on [screen] where it takes taps (its text view, or the nearest view above it or beside it on the way up, as a card's overlay), once it shows. */
    fun tapText(screen: Fragment, text: String) = tapText(screen.requireView(), text)

    /** Taps [text] under [root] as [tapText] on a screen does. */
    fun tapText(root: View, text: String) {
        fun textView(v: View): View? = if (v is TextView && v.text.contains(text)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it)) } }
        var target: View? = null
        JobsAHarness.scrollUntil(root) {
            target = textView(root)?.let { generateSequence(it) { v -> v.parent as? View }.firstNotNullOfOrNull { v ->
                v.takeIf(View::hasOnClickListeners) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).firstOrNull(View::hasOnClickListeners) } } }
            target != null
        }
        (target ?: throw AssertionError("no tappable \"$text\"; it shows ${JobsAHarness.texts(root)}")).performClick()
    }

    /** Scrolls [screen]'s list, as a user does, to the see-all line of the section titled [title], and taps it. */
    fun tapSeeAll(screen: Fragment, title: String) {
        val list = JobsAHarness.find(screen.requireView(), RecyclerView::class.java) ?: error("${screen.javaClass.simpleName} shows no list")
        MenuSteps.scrollUntil(screen) { title in JobsAHarness.texts(screen.requireView()) }
        var inSection = false
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            JobsAHarness.idleUntil(1_000) { list.findViewHolderForAdapterPosition(position) != null }
            val item = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (title in JobsAHarness.texts(item)) inSection = true
            else if (inSection && item is SeeAllLineView) {
                var target: View? = null
                JobsAHarness.idleUntil { target = NoticesSteps.clickable(item); target != null }
                (target ?: throw AssertionError("the see-all line of \"$title\" takes no tap")).performClick()
                return
            }
        }
        throw AssertionError("no see-all line under \"$title\"; it shows ${JobsAHarness.texts(screen.requireView())}")
    }
}
