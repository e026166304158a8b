package app.di.lyrics

import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsReportParam
import g.a.u.b.c_2

/**
 * interactionLogId is optional and is passed through into the report.
 */
interface LyricsReportSender {

    fun sendLyricsReport(param: LyricsReportParam, interactionLogId: LogId?): c_2

}
