/*
 * Opens the about screen, taps its licences row and waits until the licence screen shows the text
 * OkHttp and the Apache 2.0 licence name, checking that library entries are listed.
 */
package app.settings.license

import app.setting.about.SettingAboutFragment
import app.ui.binding.MiniPlayerMenuBinding2
import fm.awa.liverpool.App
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
import fm.awa.liverpool.testing.catalogue.MenuSteps

/** Job 144: the about screen's licences row lists the libraries' licences from the app's licence file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LicenseFragmentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun licencesRowListsTheLibraries() {
        val (main, about) = SocialSteps.open<SettingAboutFragment>("fmawa://settings/about")
        // menuItemFifth is the binding's row that this test taps to reach the licence screen.
        MenuSteps.tap(SocialSteps.awaitBinding<MiniPlayerMenuBinding2>(about).menuItemFifth)
        val licences = JobsAHarness.awaitContent<LicenseFragment>(main)
        // If the first check fails, its message lists every text on the screen.
        assertTrue(SocialSteps.texts(licences).toString(), JobsAHarness.awaitText(licences.requireView(), "OkHttp"))
        assertTrue(JobsAHarness.awaitText(licences.requireView(), "The Apache Software License, Version 2.0"))
    }
}
