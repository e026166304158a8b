/*
 * Opens the about deep link and checks the about screen's texts and its terms row. The first test
 * waits for the service title string, then for the build's version name from AppProviders. The
 * second installs a browser, finds the menu row's binding, and clicks its second item. It then
 * checks that the started intent is a VIEW of the terms URL resource and that the local server
 * serves that URL.
 */
package app.setting.about

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.inject.provider.AppProviders
import app.ui.binding.MiniPlayerMenuBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.billing.BillingSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.common.view.MenuLineItemTextView
import localapi.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 144: the about link opens the about screen with the app's version; its terms row opens the terms page, served by the local server, in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingAboutTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun aboutLinkShowsTheVersion() {
        val (main, about) = SocialSteps.open<SettingAboutFragment>("fmawa://settings/about")
        // Waits for the title first, so the version check below runs against a screen that has
        // loaded.
        assertTrue(SocialSteps.texts(about).toString(), JobsAHarness.awaitText(about.requireView(), main.getString(R.string.setting_about_service_title)))
        val version = AppProviders.provideBuildVersion().versionName
        assertTrue(SocialSteps.texts(about).toString(), JobsAHarness.awaitText(about.requireView(), version))
    }

    @Test
    fun termsRowOpensTheTermsPage() {
        val (main, about) = SocialSteps.open<SettingAboutFragment>("fmawa://settings/about")
        val terms = main.getString(fm.awa.common.R.string.terms_url)
        // Installed before the click so the URL's VIEW intent has an activity to go to.
        BillingSteps.installBrowser()
        var rows: MiniPlayerMenuBinding2? = null
        // Polls until the first MenuLineItemTextView exists and has a data binding; the binding
        // gives access to the row's items.
        JobsAHarness.idleUntil { rows = JobsAHarness.find(about.requireView(), MenuLineItemTextView::class.java)?.let { DataBindingUtil.findBinding(it) }; rows != null }
        // The second item is the terms row.
        rows!!.menuItemSecond.performClick()
        val browser = JobsAHarness.nextStartedBy(main)
        assertEquals(Intent.ACTION_VIEW, browser?.action)
        // The intent's data must equal the string resource exactly, with no extra parameters.
        assertEquals(terms, browser!!.dataString)
        // Then checks through BillingSteps that the same URL is answered with "terms".
        BillingSteps.assertServed(terms, "terms")
    }
}
