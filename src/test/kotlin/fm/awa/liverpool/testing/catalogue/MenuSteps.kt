package fm.awa.liverpool.testing.catalogue

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import fm.awa.liverpool.testing.jobsA.JobsAHarness

/** Finds the views the catalogue screens show (lists, menus), for the catalogue jobs tests. */
object MenuSteps {

    /** Waits for a view of [type] under [screen]'s view (e.g. a list's header), and returns it. */
    fun <T : View> await(screen: Fragment, type: Class<T>): T {
        var found: T? = null
        JobsAHarness.scrollUntil(screen.requireView()) { found = JobsAHarness.find(screen.requireView(), type); found != null }
        return found ?: error("${screen.javaClass.simpleName} shows no ${type.simpleName}; it shows ${JobsAHarness.texts(screen.requireView())}")
    }

    /** Taps [view] once it takes taps (a screen sets its listeners when its data is bound), as a user does. */
    fun tap(view: View) {
        if (!JobsAHarness.idleUntil { view.hasOnClickListeners() }) throw AssertionError("$view takes no tap")
        view.performClick()
    }

    /** Waits for the pop-up of type [T] to show its dialog, and returns it. */
    inline fun <reified T : DialogFragment> popUp(screen: Fragment): T {
        var found: T? = null
        JobsAHarness.idleUntil {
            found = screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }
            found != null
        }
        return found ?: error("no ${T::class.java.simpleName} shows; pop-ups: ${screen.requireActivity().supportFragmentManager.fragments}")
    }

    /** The first data binding of type [B] among the views under [view]. */
    inline fun <reified B : ViewDataBinding> binding(view: View): B =
        bindings(view).filterIsInstance<B>().firstOrNull() ?: error("no ${B::class.java.simpleName} under $view")

    fun bindings(view: View): List<ViewDataBinding> =
        listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { bindings(view.getChildAt(it)) } else emptyList()

    /** Scrolls [screen]'s list item by item, as a user does, until [shown] holds; tells whether it did. */
    fun scrollUntil(screen: Fragment, shown: () -> Boolean): Boolean {
        val list = JobsAHarness.find(screen.requireView(), RecyclerView::class.java) ?: return JobsAHarness.idleUntil(done = shown)
        return (0 until (list.adapter?.itemCount ?: 0)).any { position ->
            list.scrollToPosition(position)
            JobsAHarness.idleUntil(1_000, shown)
        }
    }

    /** Waits until each of [texts] shows under [view], scrolling to it as a user does; fails with what it shows otherwise. */
    fun assertShows(view: View, vararg texts: String) {
        val shown = texts.all { t -> JobsAHarness.scrollUntil(view) { JobsAHarness.texts(view).any { it.contains(t) } } }
        if (!shown) throw AssertionError("expected ${texts.toList()}, shown: ${JobsAHarness.texts(view).filter { it.isNotBlank() }}")
    }

    /** Waits for a request starting with [request] to reach the local API; fails with what it received otherwise. */
    fun assertReceived(received: () -> List<String>, request: String) {
        if (!JobsAHarness.idleUntil { received().any { it.startsWith(request) } }) throw AssertionError("no $request; received ${received()}")
    }
}
