package fm.awa.liverpool.testing.account

import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.requestpermission.RequestPermissionFragment
import f.a.g.p.launch.LaunchStep
import app.setting.top.SettingTopFragment
import app.ui.binding.LoginBinding2
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.entry.EntryActivity
import fm.awa.liverpool.ui.entry.EntryActivityBundle
import fm.awa.liverpool.ui.login.LoginFragment
import fm.awa.liverpool.ui.login.PortLoginView
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.request_permission.PortRequestPermissionView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Steps the account jobs tests share: an e-mail login from the start screen, and a settings link opened as that user. */
object AccountSteps {

    /** From the start screen's log-in link, submits [email] and [password]; returns the start screen (opened directly when [fresh] is false). */
    fun logIn(email: String, password: String, fresh: Boolean = true): ActivityController<EntryActivity> {
        val intent = if (fresh) JobsAHarness.launch() else EntryActivity.createIntent(JobsAHarness.app, EntryActivityBundle(LaunchStep.START))
        val entry = Robolectric.buildActivity(EntryActivity::class.java, intent).setup()
        val start = JobsAHarness.awaitContent<RequestPermissionFragment>(entry.get())
        (start.requireView() as PortRequestPermissionView).binding.captionText.performClick()
        val login = JobsAHarness.awaitContent<LoginFragment>(entry.get())
        val form = DataBindingUtil.getBinding<LoginBinding2>(JobsAHarness.find(login.requireView(), PortLoginView::class.java)!!.getChildAt(0))!!
        form.emailInput.setText(email)
        form.passwordInput.setText(password)
        form.actionButton.performClick()
        return entry
    }

    /** Logs in and waits for the main screen it opens. */
    fun logInToMain(email: String, password: String) {
        val entry = logIn(email, password)
        assertEquals(MainActivity::class.java.name, JobsAHarness.nextStartedBy(entry.get())?.component?.className)
        entry.pause().stop().destroy()
    }

    /** Logs in as [email], opens settings, then [link] from there; returns the main screen with a [T] shown. */
    inline fun <reified T : Fragment> openAs(email: String, password: String, link: String): Pair<MainActivity, T> = openAs<T>(email, password, link) { }

    /** As [openAs], handing the main screen's controller to [controller] (to take the app away and back). */
    inline fun <reified T : Fragment> openAs(email: String, password: String, link: String, controller: (ActivityController<MainActivity>) -> Unit): Pair<MainActivity, T> {
        logInToMain(email, password)
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch(Uri.parse("fmawa://settings"))).setup().also(controller).get()
        JobsAHarness.awaitContent<SettingTopFragment>(main)
        main.deepLinkNavigator.navigateTo(Uri.parse(link))
        return main to JobsAHarness.awaitContent<T>(main)
    }
}
