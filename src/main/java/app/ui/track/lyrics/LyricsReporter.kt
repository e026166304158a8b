/*
 * Sends lyrics view reports once for each distinct lyrics target, gated by the mode set in
 * startSession. Text display events act only in TEXT mode, and live data acts only in LIVE mode.
 * The last reported target is kept in pendingReport. A repeat of the same target sends nothing,
 * while hiding lyrics or a non-playing player state clears the target so the next event reports
 * again. No event sends a report before startSession has been called.
 */
package app.ui.track.lyrics

import fm.awa.common.extension.orFalse
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.lyric.dto.LyricsReportParam
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.PlayerState
import app.lyrics.trigger.LyricsReportCommand
import app.lyrics.card.lse.LSEData
import app.lyrics.card.lse.LyricsTarget
import java.util.concurrent.atomic.AtomicReference

class LyricsReporter(private val sendLyricsReport: LyricsReportCommand) : LyricsEventListener {

    private var session: LyricsModeConfig? = null
    private val pendingReport: AtomicReference<LyricsTarget?> = AtomicReference(null)

    override fun startSession(lyricsMode: LyricsMode, initialReportTiming: LogId?) {
        session = LyricsModeConfig(lyricsMode, initialReportTiming)
    }

    /**
     * In TEXT mode this resends the stored text target, if there is one, and keeps it stored. In
     * any other mode, or with no session, it only drops the target.
     */
    override fun sendPendingReport() {
        if (session?.lyricsMode == LyricsMode.TEXT) {
            (pendingReport.get() as? LyricsTarget.ForText)?.let {
                val reportedParam = LyricsReportParam.ForText(it.lyricsId, LyricsReportParam.Origin.TRACK_LYRICS)
                sendLyricsReport
                    .report(reportedParam, session?.interactionId)
                    .subscribeWithoutError()
            }
        } else {
            clearPendingReport()
        }
    }

    override fun onLyricsDisplayed(lyricsId: LyricsId, isDisplayed: Boolean) {
        if (session?.lyricsMode != LyricsMode.TEXT) return
        if (!isDisplayed) {
            clearPendingReport()
        } else {
            // Example: showing A and then A again sends one report, A then B sends two, and A,
            // hidden, then A again sends two.
            val previousLyricsId = pendingReport.getAndSet(LyricsTarget.ForText(lyricsId))

            if (previousLyricsId?.matchesLyricsId(lyricsId).orFalse()) {
                return
            }

            val reportedParam = LyricsReportParam.ForText(lyricsId, LyricsReportParam.Origin.TRACK_LYRICS)
            sendLyricsReport
                .report(reportedParam, session?.interactionId)
                .subscribeWithoutError()
        }
    }

    override fun onPlayerStateChanged(playerState: PlayerState) {
        if (!playerState.isPlaying) {
            clearPendingReport()
        }
    }

    override fun onLiveLyricsReceived(lseData: LSEData) {
        if (session?.lyricsMode != LyricsMode.LIVE) return

        val previousTarget = pendingReport.getAndSet(LyricsTarget.ForLive(lseData))

        if (previousTarget?.matchesLseData(lseData).orFalse()) {
            return
        }

        // The live target is stored even when toReportParam yields null, and in that case nothing
        // is sent.
        lseData.toReportParam(LyricsReportParam.Origin.TRACK_LYRICS)?.let {
            sendLyricsReport
                .report(it, session?.interactionId)
                .subscribeWithoutError()
        }
    }

    private fun clearPendingReport() {
        pendingReport.set(null)
    }
}
