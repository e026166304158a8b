package app.ui.review

import android.content.Context
import android.net.Uri
import app.myplaylist.list.MyPlaylistsFragment
import fm.awa.liverpool.testing.catalogue.MenuSteps
import app.feed.ui.HomeFragment
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.account.AccountSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.TimeUnit

/**
 * Job 148: a paid user in the rating age (35 to 95 days) whose public playlist another user favorited comes back to
 * home: the review flow is asked of the review library (its fake manager here: no store app runs in tests) and, once
 * it ends, home stores when to ask again (in 14 days).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [ReviewFlowTest.FakeReviewManagerFactory::class])
class ReviewFlowTest {

    @Implements(ReviewManagerFactory::class)
    class FakeReviewManagerFactory {
        companion object {
            @JvmStatic @Implementation
            fun create(context: Context): ReviewManager = FakeReviewManager(context)
        }
    }

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun ratingAgeUserIsAskedForAReviewAndTheAnswerIsStored() {
        server.paidPlanUserIds += "u-mika"
        server.ageAccount("u-mika", 40)
        AccountSteps.logInToMain("mika@example.test", "mika-pass")
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup()
        JobsAHarness.awaitContent<HomeFragment>(main.get())
        // the user looks at their playlists (Jonas favorited Mika's Night Drive) and comes back home: the first rating
        // chance of a launch is passed over, home offers the review when the user comes back to it
        main.get().deepLinkNavigator.navigateTo(Uri.parse("fmawa://myplaylists"))
        MenuSteps.assertShows(JobsAHarness.awaitContent<MyPlaylistsFragment>(main.get()).requireView(), "Night Drive")
        main.get().onBackPressedDispatcher.onBackPressed()
        JobsAHarness.awaitContent<HomeFragment>(main.get())
        main.pause().resume()
        val rating = JobsAHarness.app.getSharedPreferences("rating_config", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        assertTrue(JobsAHarness.idleUntil { rating.getLong("remind_time_in_millis", 0L) > now })
        val remindIn = rating.getLong("remind_time_in_millis", 0L) - now
        assertTrue("remind in $remindIn ms", remindIn in TimeUnit.DAYS.toMillis(14)..TimeUnit.DAYS.toMillis(14) + 60_000)
        main.pause().stop().destroy()
    }
}
