/*
 * Sets the playlist non-artist-plans track dialog-shown flag to false through TutorialWriter and
 * returns that Completable unchanged.
 */
package app.reset.tasks

import app.tutorial.TutorialWriter
import io.reactivex.rxjava3.core.Completable

class TutorialEnableActionImpl(private val tutorialAchievementCommand: TutorialWriter) : TutorialEnableAction {
    override operator fun invoke(): Completable = tutorialAchievementCommand.setPlaylistContainsNotArtistPlansTrackDialogShown(false)
}
