/*
 * Contract for sending a lyrics report; the log id is nullable, so callers may omit it.
 */
package app.lyrics.trigger

import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsReportParam
import io.reactivex.rxjava3.core.Completable

interface LyricsReportCommand {
    fun report(param: LyricsReportParam, id: LogId?): Completable
}
