/*
 * Checks that a track recognition returns but the catalog lacks can be requested. A recognition
 * result is fed in as JSON, the app advances to the track request screen, which shows the title,
 * and tapping the request button sends a PUT for the recognition id to the local server.
 */
package app.galratro.trackrequest

import androidx.databinding.DataBindingUtil
import app.ui.binding.GalraTroTrackRequestBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.search.RecognitionSteps
import fm.awa.liverpool.ui.music_recognition.track_request.PortGalraTroTrackRequestView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 56: a recognized track the catalog lacks can be requested; the request reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GalraTroTrackRequestTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun missingTrackIsRequested() {
        // The JSON is the recognition response; its id "acr-far-shore" is the one the request path
        // below must carry, and its title is what the request screen shows.
        val main = RecognitionSteps.recognize(
            """{"status":{"msg":"Success","code":0,"version":"1.0"},"metadata":{"music":[{"acrid":"acr-far-shore","title":"Far Shore",""" +
                """"album":{"name":"Outer Isles"},"artists":[{"name":"Nobody Known"}]}],"timestamp_utc":"2026-12-16 05:00:00"}}"""
        )
        // The request screen appears only after the recognition result is handled, so the content
        // is waited on rather than read at once.
        val request = CollectionSteps.awaitContentAdvancing<GalraTroTrackRequestFragment>(main)
        CollectionSteps.assertShows(request.requireView(), "Far Shore")
        val view = JobsAHarness.find(request.requireView(), PortGalraTroTrackRequestView::class.java)!!
        // The request button is the second text of the binding on the request view's first child.
        DataBindingUtil.getBinding<GalraTroTrackRequestBinding2>(view.getChildAt(0))!!.secondText.performClick()
        // The PUT names the same id as the recognition response, sent as any signed-in user.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v4/acrs/acr-far-shore as u-") } })
    }
}
