/*
 * Stores the current time from the injected Clock as the playback-mode appealed time, reading
 * clock.millis() afresh on each invoke call.
 */
package app.tutorial.achievement

import app.Clock
import app.tutorial.TutorialWriter
import io.reactivex.rxjava3.core.Completable

class TutorialClockAchievementProviderImpl(
    private val clock: Clock,
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialClockAchievementProvider {
    override fun invoke(): Completable {
        return tutorialAchievementCommand.setPlaybackModeAppealedTime(clock.millis())
    }
}
