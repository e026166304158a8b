/*
 * Feeds a canned recognition response with one humming match into RecognitionSteps.recognize, and
 * waits for the humming results screen with awaitContentAdvancing. It then checks that the matched
 * title shows and that a search request reached the local API server. The JSON carries status code
 * 0 and a single humming entry with a score, title, id and artist.
 */
package app.recognition.humming

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.search.RecognitionSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 55: a hummed melody is looked up in the catalog and the tracks it may be are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GalraTroHummingTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun hummingListsTheTracksFound() {
        // The JSON is split across two raw strings joined with +, which make one object.
        val main = RecognitionSteps.recognize(
            """{"status":{"msg":"Success","code":0,"version":"1.0"},"metadata":{"humming":[{"score":0.9,"title":"Pine Road",""" +
                """"acrid":"h-pine-road","artists":[{"name":"Cedar & Stone"}]}],"timestamp_utc":"2026-12-16 05:00:00"}}"""
        )
        val humming = CollectionSteps.awaitContentAdvancing<GalraTroHummingFragment>(main)
        CollectionSteps.assertShows(humming.requireView(), "Pine Road")
        // The search request is read once after the screen shows, not polled.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/search as u-") })
    }
}
