/*
 * Records through TutorialWriter.setPlayerDetailOpened that the player detail was opened, always
 * passing true; this class never clears the flag.
 */
package app.tutorial.achievement

import app.tutorial.TutorialWriter
import io.reactivex.rxjava3.core.Completable

class TutorialBoolAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialBoolAchievementProvider {
    override fun invoke(): Completable {
        return tutorialAchievementCommand.setPlayerDetailOpened(true)
    }
}
