/*
 * Sends a lyrics report and then resets lyrics, chaining the two Completables so the reset follows
 * the send.
 */
package app.lyrics.trigger

import app.di.lyrics.LyricsReportSender
import app.di.lyrics.LyricsResetter
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsReportParam
import io.reactivex.rxjava3.core.Completable

internal class LyricsReportCommandImpl(
    private val lyricsReportCommand: LyricsReportSender,
    private val unsentLyricsReportCommand: LyricsResetter
) : LyricsReportCommand {
    override fun report(param: LyricsReportParam, id: LogId?): Completable {
        // The follow-up command is only created once the report has completed
        return lyricsReportCommand.sendLyricsReport(param, id)
            .andLazy { unsentLyricsReportCommand.resetLyrics() }
    }
}
