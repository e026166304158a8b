/*
 * Sets the room walk-through shown flag to true through TutorialWriter.setRoomWalkThroughShown and
 * returns that Completable unchanged.
 */
package app.tutorial.achievement

import app.tutorial.TutorialWriter
import io.reactivex.rxjava3.core.Completable

class TutorialFinishAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialFinishAchievementProvider {
    override fun invoke(): Completable {
        return tutorialAchievementCommand.setRoomWalkThroughShown(true)
    }
}
