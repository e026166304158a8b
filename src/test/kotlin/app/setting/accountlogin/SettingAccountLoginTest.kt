package app.setting.accountlogin

import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.account.settings.SettingAccountFragment
import app.ui.binding.LoginBinding
import app.ui.binding.UserProfileBindingBase
import auth.signin.apple.AppleSignInWebViewClient
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.account.AccountSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.player.PlayerService
import fm.awa.liverpool.ui.auth.apple.SignInWithAppleActivity
import fm.awa.liverpool.ui.setting.account.PortSettingAccountView
import fm.awa.liverpool.ui.setting.account.login.PortSettingAccountLoginView
import fm.awa.liverpool.ui.activity.SplashActivity
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 4: the account screen's "log in with another account" signs in with Twitter, Google, Facebook or Apple through the login API; a sign-in service with no account (Twitter, Facebook, Google) refuses and the screen says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingAccountLoginTest {

    private val server = LocalApiServer()

    private var player: PlayerService? = null

    @Before fun start() { server.start() }
    @After fun stop() {
        player?.onDestroy()
        TwitterAuthClient.setSessionForTesting(null)
        server.shutdown()
    }

    /** As Mika, opens the account screen and its "log in with another account" button; returns the main screen and the login form. */
    private fun openLogin(): Pair<MainActivity, LoginBinding> {
        val (main, account) = AccountSteps.openAs<SettingAccountFragment>("mika@example.test", "mika-pass", "fmawa://settings/account")
        JobsAHarness.awaitText(account.requireView(), "mika@example.test")
        val accountView = DataBindingUtil.getBinding<UserProfileBindingBase>(JobsAHarness.find(account.requireView(), PortSettingAccountView::class.java)!!.getChildAt(0))!!
        JobsAHarness.find(accountView.actionButton, TextView::class.java)!!.performClick()
        val screen = JobsAHarness.awaitContent<SettingAccountLoginFragment>(main)
        return main to DataBindingUtil.getBinding<LoginBinding>(JobsAHarness.find(screen.requireView(), PortSettingAccountLoginView::class.java)!!.getChildAt(0))!!
    }

    /** Whether the screen restarted the app (the launch screen started) after the login (its logout stops the player, reached through its service). */
    private fun rebooted(main: MainActivity) = JobsAHarness.idleUntil {
        generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == SplashActivity::class.java.name }
    }

    @Test
    fun twitterWithNoSignedInAccountShowsTheRefusal() {
        val (main, form) = openLogin()
        form.orText.performClick() // the Twitter row
        assertTrue(JobsAHarness.texts(main.window.decorView).toString(), JobsAHarness.awaitText(main.window.decorView, main.getString(R.string.error_default)))
        assertFalse(server.received.toString(), server.received.any { it.startsWith("POST /v5/login/twitter") })
    }

    /** Facebook's sign-in (not set up here) refuses: the screen shows the error and nothing is sent. */
    @Test
    fun facebookRefusalIsShown() {
        val (main, form) = openLogin()
        form.googleLoginButton.performClick() // the Facebook row
        assertTrue(JobsAHarness.texts(main.window.decorView).toString(), JobsAHarness.awaitText(main.window.decorView, main.getString(R.string.error_default)))
        assertFalse(server.received.toString(), server.received.any { it.startsWith("POST /v5/login/facebook") })
    }

    /** The Google row opens Google's sign-in for a result; its refusal is shown and nothing is sent. */
    @Test
    fun googleRefusalIsShown() {
        val (main, form) = openLogin()
        form.appleLoginButton.performClick() // the Google row
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        assertTrue(JobsAHarness.texts(main.window.decorView).toString(), JobsAHarness.awaitText(main.window.decorView, main.getString(R.string.error_default)))
        assertFalse(server.received.toString(), server.received.any { it.startsWith("POST /v5/login/google") })
    }

    @Test
    fun twitterSignedInLogsInAsItsLinkedAccount() {
        TwitterAuthClient.setSessionForTesting(TwitterSession(TwitterAuthToken("token", "secret"), 7L, "jonas_tw"))
        player = PlaybackSteps.bindPlayerService()
        val (main, form) = openLogin()
        form.orText.performClick()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/login/twitter") } })
        assertTrue("the app did not restart", rebooted(main))
    }

    /** The Google row opens Google's sign-in; the account it answers with (its id token is linked to Jonas) logs in through the login API. */
    @Test
    fun googleSignedInLogsInAsItsLinkedAccount() {
        player = PlaybackSteps.bindPlayerService()
        val (main, form) = openLogin()
        form.appleLoginButton.performClick() // the Google row
        val request = shadowOf(main).nextStartedActivityForResult
        // Google's sign-in screen answers with the account, built from the library's own stored (JSON) form.
        val account = GoogleSignInAccount.zab("""{"tokenId":"google-token-jonas","expirationTime":"4102444800","obfuscatedIdentifier":"g-jonas","grantedScopes":[]}""")
        shadowOf(main).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("googleSignInAccount", account))
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/login/google") } })
        assertTrue("the app did not restart", rebooted(main))
    }

    /** With the Facebook SDK set up (here, by the test), the Facebook row opens Facebook's login; its token for the user linked to Jonas logs in through the login API. */
    @Test
    fun facebookSignedInLogsInAsItsLinkedAccount() {
        val app = JobsAHarness.app
        FacebookSdk.setApplicationId("fb-app")
        FacebookSdk.setClientToken("fb-client")
        FacebookSdk.sdkInitialize(app)
        shadowOf(app.packageManager).addActivityIfNotPresent(android.content.ComponentName(app, FacebookActivity::class.java))
        player = PlaybackSteps.bindPlayerService()
        val (main, form) = openLogin()
        form.googleLoginButton.performClick() // the Facebook row
        val request = shadowOf(main).nextStartedActivityForResult
        val login = request.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")
        val token = AccessToken("fb-token", "fb-app", "fb-jonas", listOf("public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, java.util.Date(4102444800000L), null, null)
        shadowOf(main).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(login, token)))
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/login/facebook") } })
        assertTrue("the app did not restart", rebooted(main))
    }

    /** The Apple row opens the Apple sign-in page; its redirect with a code logs in through the login API. */
    @Test
    fun appleSignInPageLogsInWithItsCode() {
        player = PlaybackSteps.bindPlayerService()
        val (main, form) = openLogin()
        form.otherLoginButton.performClick() // the Apple row
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(SignInWithAppleActivity::class.java.name, request.intent.component?.className)
        val apple = Robolectric.buildActivity(SignInWithAppleActivity::class.java, request.intent).setup()
        val page = JobsAHarness.find(apple.get().window.decorView, WebView::class.java)!!
        val state = android.net.Uri.parse(shadowOf(page).lastLoadedUrl).getQueryParameter("state")
        (shadowOf(page).webViewClient as AppleSignInWebViewClient)
            .shouldOverrideUrlLoading(page, "https://auth.music.example/auth/apple/complete_android?code=apple-code-jonas&state=$state")
        shadowOf(main).receiveResult(request.intent, shadowOf(apple.get()).resultCode, shadowOf(apple.get()).resultIntent)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/login/apple") } })
        assertTrue("the app did not restart", rebooted(main))
        apple.destroy()
    }
}
