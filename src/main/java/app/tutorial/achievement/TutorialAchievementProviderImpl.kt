package app.tutorial.achievement

import app.tutorial.TutorialWriter
import g.a.u.b.c_2

class TutorialAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialAchievementProvider {
    /**
     * Always writes true, so this provider never resets the dialog-shown flag.
     */
    override fun invoke(): c_2 {
        return tutorialAchievementCommand.setAlbumContainsNotArtistPlansTrackDialogShown(true)
    }
}
