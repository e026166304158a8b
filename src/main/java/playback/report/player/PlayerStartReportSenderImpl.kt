/*
 * Sends start reports the same way the end-report sender does. A local MediaPlaybackState is
 * filtered out, so the Completable completes without any call. A non-local state goes to
 * PlayerStartReporter.report, which is chained through andLazy to
 * StartReportSender.sendUnsentReports.
 */
package playback.report.player

import app.playerreport.PlayerStartReporter
import app.playerreport.StartReportSender
import fm.awa.common.rx.andLazy
import fm.awa.data.player_report.dto.MediaPlaybackState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class PlayerStartReportSenderImpl(
    private val playerStartReportCommand: PlayerStartReporter,
    private val unsentPlayerStartReportCommand: StartReportSender
) : PlayerStartReportSender {

    override fun sendPlayerStartReport(playbackState: MediaPlaybackState): Completable {
        return Maybe.just(playbackState)
            .filter { !it.isLocal }
            .flatMapCompletable { playerStartReportCommand.report(it).andLazy { unsentPlayerStartReportCommand.sendUnsentReports() } }
    }
}
