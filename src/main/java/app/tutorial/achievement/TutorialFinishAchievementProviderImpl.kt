package app.tutorial.achievement

import app.tutorial.TutorialWriter
import g.a.u.b.c_2

class TutorialFinishAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialFinishAchievementProvider {
    /**
     * Sets the room walkthrough flag to true each time it runs.
     */
    override fun invoke(): c_2 {
        return tutorialAchievementCommand.setRoomWalkThroughShown(true)
    }
}
