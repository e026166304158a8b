/*
 * Starts and stops the three preview-side components together, in the same constructor order for
 * both calls.
 */
package app.player.control2

import app.player.control.handler.PreviewRestrictionHandler
import f.a.j.s.report.PreviewPlaybackTask
import app.playback.restriction2.PreviewPlaybackRestriction

class PreviewComponents(
        private val previewPlayerGalreRelChecker : PreviewPlaybackRestriction,
        private val previewPlayerPlaybackReportSender : PreviewPlaybackTask,
        private val previewPlayerControllerForRestriction : PreviewRestrictionHandler,
) : PreviewComponent {

    /**
     * A throw from any member's onStart skips the members after it.
     */
    override fun onStart() {
        previewPlayerGalreRelChecker.onStart()
        previewPlayerPlaybackReportSender.onStart()
        previewPlayerControllerForRestriction.onStart()
    }

    override fun onStop() {
        previewPlayerGalreRelChecker.onStop()
        previewPlayerPlaybackReportSender.onStop()
        previewPlayerControllerForRestriction.onStop()
    }
}
