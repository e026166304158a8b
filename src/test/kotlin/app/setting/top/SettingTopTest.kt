/*
 * Tests the settings top screen opened by deep link: its title, the ordered labels of its tappable
 * rows and the log-out flow. Two private helpers walk the view tree. tappableTexts collects the
 * labels of visible, clickable TextViews depth first. lastText finds the bottom-most TextView, so
 * the log-out row is tapped without knowing its id. The log-out test expects the free-plan warning
 * dialog, presses its negative button and then requires the server to receive the logout request.
 */
package app.setting.top

import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.setting.PortSettingTopView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 142 and 10: the settings link opens the settings top screen; its log-out row signs the account out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingTopTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun settingsLinkShowsSettingsTop() {
        val (main, top) = SocialSteps.open<SettingTopFragment>("fmawa://settings")
        assertTrue(SocialSteps.texts(top).toString(), JobsAHarness.awaitText(top.requireView(), main.getString(R.string.setting_title)))
    }

    /** Each row a user can tap shows the words of the screen it opens, the last one of the log-out it starts. */
    @Test
    fun settingsRowsShowWhatTheyOpen() {
        val (main, top) = SocialSteps.open<SettingTopFragment>("fmawa://settings")
        val rows = JobsAHarness.find(top.requireView(), PortSettingTopView::class.java)!!
        // Eight labels in top-to-bottom order, the last being the log-out row; resolving them
        // through the activity makes them match the strings it displays.
        val expected = listOf(
            R.string.setting_account_title, R.string.setting_playback_title, R.string.setting_data_management_title,
            R.string.setting_device_activation_title, R.string.setting_push_title, R.string.setting_quality_title,
            R.string.setting_about_service_title, R.string.setting_top_logout
        ).map(main::getString)
        var seen = emptyList<String>()
        // The list is re-read on each idle round until it holds at least as many entries as
        // expected. assertEquals then catches extra rows as well as a wrong order.
        JobsAHarness.idleUntil { seen = tappableTexts(rows); seen.size >= expected.size }
        assertEquals(expected, seen)
    }

    /** An account with no linked login gets the free-plan warning; logging out anyway reaches the server. */
    @Test
    fun logOutFromSettingsSignsOut() {
        val (main, top) = SocialSteps.open<SettingTopFragment>("fmawa://settings")
        val rows = JobsAHarness.find(top.requireView(), PortSettingTopView::class.java)!!
        var footer: TextView? = null
        JobsAHarness.idleUntil { footer = lastText(rows); footer != null }
        footer!!.performClick()

        var dialog: AlertDialog? = null
        assertTrue("no dialog", JobsAHarness.idleUntil { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true })
        // The negative button carries the dialog's cancel label, yet pressing it is what must
        // produce the logout request checked below.
        assertEquals(main.getString(R.string.setting_top_cannot_logout_for_free_dialog_cancel), dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/logout") } })
    }

    /** The texts of the rows a user sees and can tap under [view], top to bottom. */
    private fun tappableTexts(view: View): List<String> = when {
        // A TextView counts only if it has a click listener, is shown and has some part on screen.
        // For example, a row scrolled fully out of view gets false from getGlobalVisibleRect and
        // is skipped.
        view is TextView && view.hasOnClickListeners() && view.isShown && view.getGlobalVisibleRect(Rect()) -> listOf(view.text.toString())
        // Children are visited in index order, which this test takes as top to bottom.
        view is ViewGroup -> (0 until view.childCount).flatMap { tappableTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches children from last to first and returns the first TextView found. For a group [A,
     * group[C, D]] it returns D. Visibility is not checked, so a hidden last TextView is still
     * returned.
     */
    private fun lastText(view: android.view.View): TextView? = when (view) {
        is TextView -> view
        is android.view.ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { lastText(view.getChildAt(it)) }
        else -> null
    }
}
