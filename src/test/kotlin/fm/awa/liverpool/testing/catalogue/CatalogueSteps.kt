package fm.awa.liverpool.testing.catalogue

import androidx.fragment.app.Fragment
import fm.awa.liverpool.testing.jobsA.JobsAHarness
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

    /** Waits until [texts] all show on [screen]; fails with what it shows otherwise. */
    fun assertShows(screen: Fragment, vararg texts: String) {
        val root = screen.requireView()
        val shown = JobsAHarness.idleUntil { texts.all { t -> JobsAHarness.texts(root).any { it.contains(t) } } }
        if (!shown) throw AssertionError("expected ${texts.toList()} on screen, it shows ${JobsAHarness.texts(root).filter { it.isNotBlank() }}")
    }
}
