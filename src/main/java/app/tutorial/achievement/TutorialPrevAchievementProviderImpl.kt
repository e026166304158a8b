package app.tutorial.achievement

import app.tutorial.TutorialWriter
import g.a.u.b.c_2

class TutorialPrevAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialPrevAchievementProvider {
    /**
     * Passes the constant true to setSelectDownloadStorageDialogShown on every call.
     */
    override fun invoke(): c_2 {
        return tutorialAchievementCommand.setSelectDownloadStorageDialogShown(true)
    }
}
