/*
 * Declares a command that starts preview playback for a track with a shuffle flag, a start index
 * and an optional log id.
 */
package app.preview.playback.command

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PreviewStarter {

    fun startPreview(trackId: String, shuffle: Boolean, index: Int, logId: LogId?): Completable
}
