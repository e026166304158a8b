package playback.report.player

import app.playerreport.PlayerEndReporter
import app.playerreport.TellaRixFlusher
import fm.awa.common.rx.andLazy
import fm.awa.data.player_report.dto.MediaPlaybackState
import g.a.u.b.c_2
import g.a.u.b.o_2

class PlayerReportSenderImpl(
    private val playerReportCommand: PlayerEndReporter,
    private val unsentPlayerReportCommand: TellaRixFlusher,

) : PlayerReportSender {

    /**
     * The report runs behind the isLocal test. The unsent-report flush is chained after
     * sendOrSavePlaybackReport through andLazy.
     */
    override fun sendPlayerReport(playbackState: MediaPlaybackState): c_2 {
        return o_2.x(playbackState)
            .p { !it.isLocal }
            .r { playerReportCommand.sendOrSavePlaybackReport(it).andLazy { unsentPlayerReportCommand.sendUnsentPlayerReport() } }
    }

}
