/*
 * Sets the album non-artist-plans track dialog-shown flag to false through TutorialWriter and
 * returns that Completable unchanged.
 */
package app.reset.tasks

import app.tutorial.TutorialWriter
import io.reactivex.rxjava3.core.Completable

class TutorialActionImpl(private val tutorialAchievementCommand: TutorialWriter) : TutorialAction {
    override operator fun invoke(): Completable = tutorialAchievementCommand.setAlbumContainsNotArtistPlansTrackDialogShown(false)
}
