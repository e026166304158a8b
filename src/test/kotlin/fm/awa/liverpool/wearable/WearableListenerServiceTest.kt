package fm.awa.liverpool.wearable

import com.google.android.gms.wearable.MessageEvent
import fm.awa.common.constants.WearableMessagePath
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 80: a watch's message asking for the for-you mix, handed to the wearable listener service as
 * the wearable layer hands it, starts playback: the mix's first track is streamed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WearableListenerServiceTest {

    private val server = LocalApiServer()

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun aWatchsPlayMessageStartsTheForYouMix() {
        JobsAHarness.openLink("fmawa://discovery").get()
        PlaybackSteps.bindPlayerService()
        JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v6/me/contents") } }
        val service = Robolectric.buildService(WearableListenerService::class.java).create()

        service.get().onMessageReceived(MessageEvent { WearableMessagePath.PLAY_FOR_YOU.path() })

        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.contains("/audio.m3u8") } })
        service.destroy()
    }
}
