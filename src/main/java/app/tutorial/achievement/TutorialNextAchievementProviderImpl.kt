package app.tutorial.achievement

import app.tutorial.TutorialWriter
import g.a.u.b.c_2

class TutorialNextAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialNextAchievementProvider {
    /**
     * Writes true for the playlist dialog flag; this class has no reset path.
     */
    override fun invoke(): c_2 {
        return tutorialAchievementCommand.setPlaylistContainsNotArtistPlansTrackDialogShown(true)
    }
}
