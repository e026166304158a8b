package app.tutorial.achievement

import app.tutorial.TutorialWriter
import g.a.u.b.c_2

class TutorialBoolAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialBoolAchievementProvider {
    /**
     * Hard-coded true marks the player detail as opened; it is never written false here.
     */
    override fun invoke(): c_2 {
        return tutorialAchievementCommand.setPlayerDetailOpened(true)
    }
}
