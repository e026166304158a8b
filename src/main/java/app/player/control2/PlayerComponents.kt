/*
 * Starts and stops eight player-side components as one unit, forwarding each call to the members
 * in constructor order. onStart and onStop use the same order, so shutdown is not reversed: the
 * intent handler is the first to start and also the first to stop.
 */
package app.player.control2

import app.player.conflict.DeviceConflictComponent
import app.player.control.handler.IntentHandler
import app.player.control.handler.RestrictionHandler
import app.player.control.handler.StateHandler
import f.a.j.s.history.HistoryTask
import app.player.noisy.NoisyPauseComponent
import f.a.j.s.report.PlaybackReportTask
import app.playback.restriction2.PlaybackRestriction

class PlayerComponents(
        private val playerControllerForIntent : IntentHandler,
        private val playerControllerForState: StateHandler,
        private val playerControllerForRestriction : RestrictionHandler,
        private val playbackHistorySaver : HistoryTask,
        private val playerPlaybackReportSender: PlaybackReportTask,
        private val headSetStateReceiver : NoisyPauseComponent,
        private val playerGalreRelChecker : PlaybackRestriction,
        private val multipleDeviceChecker: DeviceConflictComponent,
) : PlayerComponent {

    /**
     * The calls run one after another with no error handling, so a throw from one member leaves
     * the later members unstarted.
     */
    override fun onStart() {
        playerControllerForIntent.onStart()
        playerControllerForState.onStart()
        playerControllerForRestriction.onStart()
        playbackHistorySaver.onStart()
        playerPlaybackReportSender.onStart()
        headSetStateReceiver.onStart()
        playerGalreRelChecker.onStart()
        multipleDeviceChecker.onStart()
    }

    /**
     * The same applies here: a throw from one member skips stopping the members after it.
     */
    override fun onStop() {
        playerControllerForIntent.onStop()
        playerControllerForState.onStop()
        playerControllerForRestriction.onStop()
        playbackHistorySaver.onStop()
        playerPlaybackReportSender.onStop()
        headSetStateReceiver.onStop()
        playerGalreRelChecker.onStop()
        multipleDeviceChecker.onStop()
    }
}
