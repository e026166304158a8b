/*
 * Reports whether the highlight playback mode should be appealed to the listener. Three conditions
 * must all hold: the current track is a highlight track, the player's available playback mode is
 * HIGHLIGHT, and more than one day has passed since the appeal time the tutorial reader stores.
 * Each value is read once and joined with Maybe.zip.
 */
package app.tutorial.achievement2

import app.Clock
import app.media.queue.MediaQueueObservables
import app.player.PlayerObservables
import app.tutorial.TutorialReader
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Maybe
import java.util.concurrent.TimeUnit

class HighlightAppealCondition(
    private val clock: Clock,
    private val mediaQueueQuery: MediaQueueObservables,
    private val mediaPlayerQuery: PlayerObservables,
    private val tutorialAchievementQuery: TutorialReader,
) : HighlightAppealSupplier {
    override fun invoke(): Maybe<Boolean> {
        // If any of the three sources completes empty, for example when no track is current, the
        // zip completes empty instead of emitting false.
        return Maybe.zip(
            mediaQueueQuery.getCurrentMediaTrack().map { it.isHighlightTrack }, // 再生中の曲がハイライト
            mediaPlayerQuery.observeAudioType().firstElement().map { it.isHighlightMode }, // ハイライトモード
            tutorialAchievementQuery.observePlaybackModeAppealedTime()
                .map { isAppealedOver24Hours(it) }
                .toMaybe(),
        ) { isHighlightTrack, isHighlightMode, isAppealedOver24Hours ->
            combineHighlightConditions(
                isPlayingHighlightTrack = isHighlightTrack,
                isHighlightMode = isHighlightMode,
                isAppealedOver24Hours = isAppealedOver24Hours,
            )
        }
    }

    private fun isAppealedOver24Hours(appealedTime: Long): Boolean {
        // The comparison is strict: with appealedTime 0, a clock at 86_400_001 ms gives true, but
        // a clock at exactly 86_400_000 ms gives false.
        return clock.millis() > appealedTime + TimeUnit.DAYS.toMillis(1)
    }

    private companion object {
        val MediaTrack.isHighlightTrack: Boolean
            get() = trackCondition.isHighlight

        val AudioTypeConfig.isHighlightMode: Boolean
            get() = availablePlaybackMode() == PlaybackMode.HIGHLIGHT

        fun combineHighlightConditions(
            isPlayingHighlightTrack: Boolean,
            isHighlightMode: Boolean,
            isAppealedOver24Hours: Boolean
        ): Boolean {
            return isPlayingHighlightTrack && isHighlightMode && isAppealedOver24Hours
        }
    }
}
