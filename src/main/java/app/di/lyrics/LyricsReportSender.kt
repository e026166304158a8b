/*
 * Contract for sending one lyrics report, optionally tied to an interaction log id, as a
 * Completable.
 */
package app.di.lyrics

import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsReportParam
import io.reactivex.rxjava3.core.Completable

interface LyricsReportSender {

    fun sendLyricsReport(param: LyricsReportParam, interactionLogId: LogId?): Completable

}
