/*
 * Sets the comment feature discovery flag to false through TutorialWriter and returns that
 * Completable unchanged, with no scheduling here.
 */
package app.reset.tasks

import app.tutorial.TutorialWriter
import io.reactivex.rxjava3.core.Completable

class TutorialResetActionImpl(private val tutorialAchievementCommand: TutorialWriter) : TutorialResetAction {
    override operator fun invoke(): Completable = tutorialAchievementCommand.setCommentFeatureDiscover(false)
}
