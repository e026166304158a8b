/*
 * Exposes the tutorial reader's comment-feature-discovery stream unchanged, with no filtering or
 * mapping added.
 */
package app.tutorial.achievement2

import app.tutorial.TutorialReader
import io.reactivex.rxjava3.core.Flowable

class MaybeFlagSource(private val tutorialAchievementQuery: TutorialReader) : MaybeFlagSupplier {
    override fun invoke(): Flowable<Boolean> {
        return tutorialAchievementQuery.observeCommentFeatureDiscover()
    }
}
