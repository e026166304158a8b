package app.tutorial.achievement

import app.tutorial.TutorialWriter
import g.a.u.b.c_2

class TutorialSkipAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialSkipAchievementProvider {
    /**
     * Passes the constant true to setCommentFeatureDiscover; it never writes false.
     */
    override fun invoke(): c_2 {
        return tutorialAchievementCommand.setCommentFeatureDiscover(true)
    }
}
