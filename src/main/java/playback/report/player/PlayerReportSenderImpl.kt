/*
 * Sends reports only for non-local playback. For a local state, the filter empties the Maybe, so
 * flatMapCompletable completes at once without calling either collaborator. Otherwise
 * PlayerEndReporter.report is chained to TellaRixFlusher.flush through andLazy.
 */
package playback.report.player

import app.playerreport.PlayerEndReporter
import app.playerreport.TellaRixFlusher
import fm.awa.common.rx.andLazy
import fm.awa.data.player_report.dto.MediaPlaybackState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class PlayerReportSenderImpl(
    private val playerReportCommand: PlayerEndReporter,
    private val unsentPlayerReportCommand: TellaRixFlusher,

) : PlayerReportSender {

    override fun sendPlayerReport(playbackState: MediaPlaybackState): Completable {
        return Maybe.just(playbackState)
            .filter { !it.isLocal }
            .flatMapCompletable { playerReportCommand.report(it).andLazy { unsentPlayerReportCommand.flush() } }
    }

}
