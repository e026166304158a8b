package fm.awa.liverpool.testing.social

import android.net.Uri
import androidx.fragment.app.Fragment
import app.setting.top.SettingTopFragment
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity

/** Steps the social jobs tests share: a link opened after sign-up, and the screen it shows. */
object SocialSteps {

    /** Signs up, opens [link] and returns the main screen with a [T] shown as its content. */
    inline fun <reified T : Fragment> open(link: String): Pair<MainActivity, T> {
        val main = JobsAHarness.openLink(link).get()
        return main to JobsAHarness.awaitContent<T>(main)
    }

    /** As [open], from the settings screen: a screen that closes returns there. */
    inline fun <reified T : Fragment> openFromSettings(link: String): Pair<MainActivity, T> {
        val (main, _) = open<SettingTopFragment>("fmawa://settings")
        main.deepLinkNavigator.navigateTo(Uri.parse(link))
        return main to JobsAHarness.awaitContent<T>(main)
    }

    /** Waits for a view under [fragment] bound by a [T] and returns that binding. */
    inline fun <reified T : androidx.databinding.ViewDataBinding> awaitBinding(fragment: Fragment): T {
        var found: T? = null
        JobsAHarness.idleUntil { found = bindings(fragment.requireView()).filterIsInstance<T>().firstOrNull(); found != null }
        return found ?: error("no ${T::class.java.simpleName} under $fragment")
    }

    fun bindings(view: android.view.View): List<androidx.databinding.ViewDataBinding> =
        listOfNotNull(androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view)) +
            ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { bindings(g.getChildAt(it)) } } ?: emptyList())

    /** Every text shown by [fragment]'s view. */
    fun texts(fragment: Fragment): List<String> = JobsAHarness.texts(fragment.requireView())

    /** Waits for a confirmation dialog and taps its [button] (a DialogInterface.BUTTON_*). */
    fun confirm(button: Int = android.content.DialogInterface.BUTTON_POSITIVE): android.app.Dialog {
        var dialog: android.app.Dialog? = null
        org.junit.Assert.assertTrue("no confirmation", JobsAHarness.idleUntil {
            dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            dialog?.isShowing == true && buttonOf(dialog!!, button) != null
        })
        buttonOf(dialog!!, button)!!.performClick()
        return dialog!!
    }

    /** The [which] button of an alert dialog of either kind. */
    fun buttonOf(dialog: android.app.Dialog, which: Int): android.widget.Button? =
        (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(which) ?: (dialog as? android.app.AlertDialog)?.getButton(which)

    /** Waits for a shown dialog holding a [T] and returns that view. */
    inline fun <reified T : android.view.View> awaitDialogView(): T {
        var found: T? = null
        JobsAHarness.idleUntil {
            found = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.Dialog?)?.takeIf { it.isShowing }?.window?.decorView
                ?.let { JobsAHarness.find(it, T::class.java) }
            found != null
        }
        return found ?: error("no dialog shows a ${T::class.java.simpleName}")
    }

    /** Waits for a shown dialog holding a view bound by a [T] and returns that binding. */
    inline fun <reified T : androidx.databinding.ViewDataBinding> awaitDialogBinding(): T {
        var found: T? = null
        JobsAHarness.idleUntil {
            found = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.Dialog?)?.takeIf { it.isShowing }?.window?.decorView
                ?.let { bindings(it).filterIsInstance<T>().firstOrNull() }
            found != null
        }
        return found ?: error("no dialog shows a ${T::class.java.simpleName}")
    }
}
