/*
 * Contract for sending a player report built from a MediaPlaybackState.
 */
package playback.report.player

import fm.awa.data.player_report.dto.MediaPlaybackState
import io.reactivex.rxjava3.core.Completable

interface PlayerReportSender {

    fun sendPlayerReport(playbackState: MediaPlaybackState): Completable
}
