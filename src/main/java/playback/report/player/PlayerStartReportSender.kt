/*
 * Contract for sending a playback-start report built from a MediaPlaybackState.
 */
package playback.report.player

import fm.awa.data.player_report.dto.MediaPlaybackState
import io.reactivex.rxjava3.core.Completable

interface PlayerStartReportSender {

    fun sendPlayerStartReport(playbackState: MediaPlaybackState): Completable
}
