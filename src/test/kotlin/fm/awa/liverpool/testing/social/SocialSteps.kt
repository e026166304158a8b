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

    /** Every text shown by [fragment]'s view. */
    fun texts(fragment: Fragment): List<String> = JobsAHarness.texts(fragment.requireView())
}
