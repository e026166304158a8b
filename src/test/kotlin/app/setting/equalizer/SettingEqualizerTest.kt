/*
 * Checks that a preset chosen in the equalizer settings turns the playing player's equalizer on.
 * The test plays a long track, leaves the full player, opens Settings > Playback by deep link and
 * taps the row leading to the equalizer page. It then picks the preset at index 1 and waits until
 * the session's equalizer reports active. The equalizer is first asserted inactive, so the last
 * check passes only if choosing the preset switched it on.
 */
package app.setting.equalizer

import android.net.Uri
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.services.SessionSteps
import fm.awa.liverpool.ui.main.MainActivity
import liverpool.ui.setting.playback.entry.SettingPlaybackEntryFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Job 67: Settings > Playback opens the equalizer settings; a preset chosen there is stored and the playing player
 * applies it (it reads the stored setting): its equalizer turns active.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingEqualizerTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    /**
     * 3600 free-playback seconds are set before the server starts, giving the track an hour of
     * allowance.
     */
    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    /**
     * The activity controller kept in main is closed before the server shuts down.
     */
    @After fun stop() { SessionSteps.close(main); server.shutdown() }

    @Test
    fun aPresetChosenInSettingsIsAppliedToThePlayer() {
        main = SessionSteps.playCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        main!!.get().deepLinkNavigator.navigateTo(Uri.parse("fmawa://settings/playback"))
        val entry = PlayerSteps.awaitFragment(main!!.get(), SettingPlaybackEntryFragment::class.java, PlayerSteps::idleTasksUntil)
        assertFalse("the equalizer is on before a preset is chosen", SessionSteps.equalizer().isActive)
        // The row bound as divider is the one this test taps to reach the equalizer page.
        PlayerSteps.playbackRows(entry.requireView()).divider.performClick()

        val page = PlayerSteps.awaitFragment(main!!.get(), SettingEqualizerFragment::class.java, PlayerSteps::idleTasksUntil)
        PlayerSteps.tapPreset(page.requireView(), 1)

        assertTrue("the player's equalizer stays off", PlayerSteps.idleTasksUntil { SessionSteps.equalizer().isActive })
    }
}
