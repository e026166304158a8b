/*
 * Declares playback reporting events on top of LifecycleComponent start and stop hooks;
 * changeState accepts a null state.
 */
package app.player.report2

import app.player.control2.LifecycleComponent
import fm.awa.data.player_report.dto.MediaPlaybackState

interface PlaybackReportHandler : LifecycleComponent {
    fun resume()
    fun pause()
    fun end()
    fun changeState(playbackState: MediaPlaybackState?)
}
