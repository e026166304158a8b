package app.ui.review

import android.content.Context
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.account.AccountSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Job 148: a paid user whose account is in its rating age (35 to 95 days) opens the app: the rating conditions pass
 * and the review flow is asked of the review library. No store app answers here (the served library's real manager
 * fails), so no answer is stored and the user is asked again later.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReviewFlowTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun ratingAgeUserIsAskedForAReview() {
        server.paidPlanUserIds += "u-mika"
        server.ageAccount("u-mika", 40)
        AccountSteps.logInToMain("mika@example.test", "mika-pass")
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup()
        val asked = JobsAHarness.idleUntil { ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") } }
        assertTrue(ShadowLog.getLogsForTag("PlayCore").map { it.msg }.toString(), asked)
        val rating = JobsAHarness.app.getSharedPreferences("rating_config", Context.MODE_PRIVATE)
        assertFalse(rating.contains("remind_time_in_millis"))
        main.pause().stop().destroy()
    }
}
