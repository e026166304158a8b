/*
 * Delivers a watch's play-for-you message to WearableListenerService as the wearable layer would
 * and checks the outcome. The test opens discovery, binds the player and waits for "Night Drive"
 * so the page has loaded. It then creates the service, registers a connected node and hands the
 * message to onMessageReceived. It expects a stream request on the server and a sent message
 * addressed to that node that starts with the RESULT_OK path. NodeApi.connectedNodes and
 * MessageApi.sentMessages are static collections shared across tests, so they are emptied after
 * each one.
 */
package fm.awa.liverpool.wearable

import com.google.android.gms.wearable.MessageApi
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeApi
import fm.awa.common.constants.WearableMessagePath
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.player.PlayerSteps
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
 * the wearable layer hands it, starts playback: the mix's first track is streamed, and the service's
 * answer goes out to the paired watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WearableListenerServiceTest {

    private val server = LocalApiServer()

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    /**
     * The nodes and messages are cleared before the server shuts down, so the next test starts
     * with no paired watch and no sent messages.
     */
    @After fun stop() { NodeApi.connectedNodes.clear(); MessageApi.sentMessages.clear(); server.shutdown() }

    @Test
    fun aWatchsPlayMessageStartsTheForYouMix() {
        val main = JobsAHarness.openLink("fmawa://discovery").get()
        PlaybackSteps.bindPlayerService()
        JobsAHarness.awaitText(main.window.decorView, "Night Drive")
        val service = Robolectric.buildService(WearableListenerService::class.java).create()
        // The node is registered after the service is created but before the message arrives, so
        // the reply has a target.
        NodeApi.connectedNodes += object : Node { override fun getId() = "watch-1"; override fun getDisplayName() = "Watch" }

        // The event is built from a lambda that yields the play-for-you path.
        service.get().onMessageReceived(MessageEvent { WearableMessagePath.PLAY_FOR_YOU.path() })
        PlayerSteps.leaveFullPlayer(main)

        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.contains("/audio.m3u8") } })
        // Sent messages are recorded as strings starting with the node id and a space, so the
        // prefix checks both the recipient and the result path.
        assertTrue(MessageApi.sentMessages.toString(), JobsAHarness.idleUntil { MessageApi.sentMessages.any { it.startsWith("watch-1 " + WearableMessagePath.RESULT_OK.path()) } })
        service.destroy()
    }
}
