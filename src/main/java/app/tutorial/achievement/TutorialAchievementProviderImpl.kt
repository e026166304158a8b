/*
 * Sets TutorialWriter's setAlbumContainsNotArtistPlansTrackDialogShown flag to true and returns
 * that Completable; nothing here ever writes false.
 */
package app.tutorial.achievement

import app.tutorial.TutorialWriter
import io.reactivex.rxjava3.core.Completable

class TutorialAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialAchievementProvider {
    override fun invoke(): Completable {
        return tutorialAchievementCommand.setAlbumContainsNotArtistPlansTrackDialogShown(true)
    }
}
