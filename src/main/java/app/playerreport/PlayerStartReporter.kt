/*
 * Sends a report built from a MediaPlaybackState and returns a Completable.
 */
package app.playerreport

import fm.awa.data.player_report.dto.MediaPlaybackState
import io.reactivex.rxjava3.core.Completable

interface PlayerStartReporter {

    fun report(playbackState: MediaPlaybackState): Completable
}
