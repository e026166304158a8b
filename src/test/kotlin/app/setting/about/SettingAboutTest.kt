package app.setting.about

import app.inject.provider.AppProviders
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 144: the about link opens the about screen with the app's version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingAboutTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun aboutLinkShowsTheVersion() {
        val (main, about) = SocialSteps.open<SettingAboutFragment>("fmawa://settings/about")
        assertTrue(SocialSteps.texts(about).toString(), JobsAHarness.awaitText(about.requireView(), main.getString(R.string.setting_about_service_title)))
        val version = AppProviders.provideBuildVersion().versionName
        assertTrue(SocialSteps.texts(about).toString(), JobsAHarness.awaitText(about.requireView(), version))
    }
}
