package playback.report.player

import fm.awa.data.player_report.dto.MediaPlaybackState
import g.a.u.b.c_2

interface PlayerReportSender {

    /**
     * Reports a playback state. Implementations decide which states get sent.
     */
    fun sendPlayerReport(playbackState: MediaPlaybackState): c_2
}
