package app.account.settings

import android.content.DialogInterface
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.settings.web.SettingWebFragment
import app.ui.binding.AccountBindingImpl
import f.a.g.p.settingaccountemail.SettingAccountEmailFragment
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.account.AccountSteps
import fm.awa.liverpool.testing.billing.BillingSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.common.view.IconLabelView
import fm.awa.liverpool.ui.setting.account.PortSettingAccountView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Jobs 142, 8 and 141: the account screen, opened from settings, shows the account's e-mail and linked logins and opens the e-mail screen; a login linked there reaches the server; its plan row opens the plan detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingAccountTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() {
        TwitterAuthClient.setSessionForTesting(null)
        server.shutdown()
    }

    @Test
    fun accountScreenShowsTheAccountsEmail() {
        val (_, screen) = AccountSteps.openAs<SettingAccountFragment>("mika@example.test", "mika-pass", "fmawa://settings/account")
        assertTrue(JobsAHarness.texts(screen.requireView()).toString(), JobsAHarness.awaitText(screen.requireView(), "mika@example.test"))
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/me/links as u-mika") })
    }

    /** Job 142: the e-mail row opens the e-mail screen, which shows the account's e-mail. */
    @Test
    fun emailRowOpensTheEmailScreen() {
        val (main, screen) = AccountSteps.openAs<SettingAccountFragment>("mika@example.test", "mika-pass", "fmawa://settings/account")
        JobsAHarness.awaitText(screen.requireView(), "mika@example.test")
        rows(screen.requireView())[4].performClick()
        val email = JobsAHarness.awaitContent<SettingAccountEmailFragment>(main)
        assertTrue(JobsAHarness.texts(email.requireView()).toString(), JobsAHarness.awaitText(email.requireView(), "mika@example.test"))
    }

    /** Job 8: with a Twitter account signed in on the device, the Twitter row links it (back on the screen it shows the handle), and unlinks it. */
    @Test
    fun twitterRowLinksTheSignedInAccount() {
        TwitterAuthClient.setSessionForTesting(TwitterSession(TwitterAuthToken("token", "secret"), 42L, "mika_tw"))
        var main: ActivityController<*>? = null
        val (_, screen) = AccountSteps.openAs<SettingAccountFragment>("mika@example.test", "mika-pass", "fmawa://settings/account") { main = it }
        JobsAHarness.awaitText(screen.requireView(), "mika@example.test")
        rows(screen.requireView())[2].performClick()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/me/links/twitter as u-mika") } })

        main!!.pause().stop().start().resume()
        assertTrue(JobsAHarness.texts(screen.requireView()).toString(), JobsAHarness.awaitText(screen.requireView(), "@mika_tw"))

        // Tapped again, the linked row offers to unlink; confirmed, the link goes and the screen no longer shows it.
        rows(screen.requireView())[2].performClick()
        SocialSteps.confirm(DialogInterface.BUTTON_POSITIVE)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("DELETE /v5/me/links/twitter as u-mika") } })
        main!!.pause().stop().start().resume()
        assertTrue(JobsAHarness.texts(screen.requireView()).toString(), JobsAHarness.idleUntil { JobsAHarness.texts(screen.requireView()).none { it.contains("@mika_tw") } })
    }

    /** Job 141: the account's plan row opens the plan detail page, which loads the plan page the local server serves. */
    @Test
    fun planRowOpensThePlanDetail() {
        val (main, screen) = AccountSteps.openAs<SettingAccountFragment>("mika@example.test", "mika-pass", "fmawa://settings/account")
        JobsAHarness.awaitText(screen.requireView(), "mika@example.test")
        DataBindingUtil.getBinding<AccountBindingImpl>(JobsAHarness.find(screen.requireView(), PortSettingAccountView::class.java)!!.getChildAt(0))!!.mboundView10.performClick()
        val web = JobsAHarness.awaitContent<SettingWebFragment>(main)
        BillingSteps.assertServedPage(JobsAHarness.find(web.requireView(), WebView::class.java)!!, main.getString(R.string.plan_url), "plan")
    }

    /** The linked-login rows: Google, Facebook, Twitter, Apple, e-mail. */
    private fun rows(view: android.view.View): List<IconLabelView> = when (view) {
        is IconLabelView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }
}
