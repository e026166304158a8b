package app.tutorial.achievement

import app.Clock
import app.tutorial.TutorialWriter
import g.a.u.b.c_2

class TutorialClockAchievementProviderImpl(
    private val clock: Clock,
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialClockAchievementProvider {
    /**
     * clock.millis() is read at each call, not once at construction.
     */
    override fun invoke(): c_2 {
        return tutorialAchievementCommand.setPlaybackModeAppealedTime(clock.millis())
    }
}
