/*
 * Sets the playlist-contains-not-artist-plans-track dialog flag to true through TutorialWriter and
 * returns its Completable; repeated calls write the same value.
 */
package app.tutorial.achievement

import app.tutorial.TutorialWriter
import io.reactivex.rxjava3.core.Completable

class TutorialNextAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialNextAchievementProvider {
    override fun invoke(): Completable {
        return tutorialAchievementCommand.setPlaylistContainsNotArtistPlansTrackDialogShown(true)
    }
}
