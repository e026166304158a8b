package playback.report.player

import fm.awa.data.player_report.dto.MediaPlaybackState
import g.a.u.b.c_2

interface PlayerStartReportSender {

    /**
     * Reports the start of playback for a state. Implementations decide which states qualify.
     */
    fun sendPlayerStartReport(playbackState: MediaPlaybackState): c_2
}
