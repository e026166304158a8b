/*
 * Opens the playback settings deep link through SocialSteps.openFromSettings and waits for the
 * playback settings title on the returned SettingPlaybackEntryFragment. On failure the assertion
 * message lists the texts on screen.
 */
package liverpool.ui.setting.playback.entry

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

/** Job 69: the playback settings link shows the playback settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingPlaybackEntryTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun playbackLinkShowsPlaybackSettings() {
        // Only the pair's second element, the fragment, is used.
        val (_, entry) = SocialSteps.openFromSettings<SettingPlaybackEntryFragment>("fmawa://settings/playback")
        assertTrue(SocialSteps.texts(entry).toString(), JobsAHarness.awaitText(entry.requireView(), entry.getString(R.string.setting_playback_title)))
    }
}
