package app.setting.push

import android.widget.CompoundButton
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

/** Job 118: the push settings screen shows the account's settings and saves a switch turned off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingPushTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun turningASwitchOffSavesIt() {
        val (main, push) = SocialSteps.open<SettingPushFragment>("fmawa://settings/push")
        assertTrue(SocialSteps.texts(push).toString(), JobsAHarness.awaitText(push.requireView(), main.getString(R.string.setting_push_title)))
        var switch: CompoundButton? = null
        assertTrue("switches not on", JobsAHarness.idleUntil {
            switch = JobsAHarness.find(push.requireView(), CompoundButton::class.java); switch?.isChecked == true
        })
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/settings/notification") })
        // toggles are sent once the screen has stored the synced setting, a moment after the answer
        JobsAHarness.idleUntil(1_000) { false }
        val saves = { server.received.count { it.startsWith("PUT /v5/settings/notification") } }
        val before = saves()
        switch!!.performClick()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { saves() > before })
    }

    /** The screen left and shown again (the app sent to the background and back) still saves a switch turned off. */
    @Test
    fun switchTurnedOffAfterTheScreenIsShownAgainSavesIt() {
        val main = JobsAHarness.openLink("fmawa://settings/push")
        val push = JobsAHarness.awaitContent<SettingPushFragment>(main.get())
        var switch: CompoundButton? = null
        assertTrue("switches not on", JobsAHarness.idleUntil {
            switch = JobsAHarness.find(push.requireView(), CompoundButton::class.java); switch?.isChecked == true
        })
        JobsAHarness.idleUntil(1_000) { false }
        main.pause().stop().start().resume()
        // toggles are sent once the screen has synced the setting again, a moment after the answer
        JobsAHarness.idleUntil(1_000) { false }
        val saves = { server.received.count { it.startsWith("PUT /v5/settings/notification") } }
        val before = saves()
        switch!!.performClick()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { saves() > before })
    }
}
