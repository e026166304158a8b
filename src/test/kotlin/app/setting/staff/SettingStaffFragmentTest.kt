package app.setting.staff

import app.setting.about.SettingAboutFragment
import app.ui.binding.MiniPlayerMenuBinding2
import app.ui.binding.TextInputBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.account.AccountSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 145: on the about screen, eight taps on the version turn staff mode on; for a staff account its entry
 * opens the staff tools, whose start-discovery threshold is changed through the input dialog. Any other
 * account never gets the entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingStaffFragmentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    /** Logs in as mika, opens the about screen and taps its version eight times; returns its binding. */
    private fun tapVersion(): Pair<MainActivity, MiniPlayerMenuBinding2> {
        val (main, about) = AccountSteps.openAs<SettingAboutFragment>("mika@example.test", "mika-pass", "fmawa://settings/about")
        val binding = SocialSteps.awaitBinding<MiniPlayerMenuBinding2>(about)
        repeat(8) { binding.labeledValueView.performClick(); JobsAHarness.idleUntil(200) { false } }
        return main to binding
    }

    @Test
    fun staffToolsChangeTheStartDiscoveryThreshold() {
        server.makeStaff("u-mika")
        val (main, about) = tapVersion()
        assertTrue("no staff entry", JobsAHarness.idleUntil { about.menuItemFirst.isShown })
        about.menuItemFirst.performClick()
        val staff = JobsAHarness.awaitContent<SettingStaffFragment>(main)
        NoticesSteps.tapText({ staff.view }, main.getString(R.string.setting_staff_start_discovery_threshold_minutes, ""))
        val input = SocialSteps.awaitDialogBinding<TextInputBinding>()
        input.editView.setText("42")
        input.titleView.performClick()
        assertTrue(SocialSteps.texts(staff).toString(), JobsAHarness.awaitText(staff.requireView(), main.getString(R.string.setting_staff_start_discovery_threshold_minutes, 42)))
    }

    @Test
    fun otherAccountsGetNoStaffEntry() {
        val (_, about) = tapVersion()
        JobsAHarness.idleUntil(1_000) { false }
        assertFalse(about.menuItemFirst.isShown)
    }
}
