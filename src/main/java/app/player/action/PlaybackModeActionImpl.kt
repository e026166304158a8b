/*
 * Applies a PlaybackMode to the player controller, then writes a playback-mode appealed time of 0L
 * through the tutorial writer.
 */
package app.player.action

import app.player.PlayerController
import app.tutorial.TutorialWriter
import fm.awa.common.rx.andLazy
import fm.awa.data.media_player.dto.PlaybackMode
import io.reactivex.rxjava3.core.Completable

class PlaybackModeActionImpl(
    private val mediaPlayerCommand: PlayerController,
    private val tutorialAchievementCommand: TutorialWriter
) : PlaybackModeAction {
    /**
     * The tutorial write is chained after the player's setPlaybackMode Completable by andLazy.
     */
    override fun setPlaybackMode(playbackMode: PlaybackMode): Completable =
        mediaPlayerCommand.setPlaybackMode(playbackMode)
            .andLazy { tutorialAchievementCommand.setPlaybackModeAppealedTime(0L) }
}
