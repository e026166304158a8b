/*
 * Sets TutorialWriter's comment-feature-discover flag to true and returns its Completable, with no
 * other step or state.
 */
package app.tutorial.achievement

import app.tutorial.TutorialWriter
import io.reactivex.rxjava3.core.Completable

class TutorialSkipAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialSkipAchievementProvider {
    override fun invoke(): Completable {
        return tutorialAchievementCommand.setCommentFeatureDiscover(true)
    }
}
