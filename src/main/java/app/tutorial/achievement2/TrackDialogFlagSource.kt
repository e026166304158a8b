/*
 * Supplies the tutorial reader's player-detail-opened value unchanged, returning the reader's
 * Single without a default or transformation.
 */
package app.tutorial.achievement2

import app.tutorial.TutorialReader
import io.reactivex.rxjava3.core.Single

class TrackDialogFlagSource(
    private val tutorialAchievementQuery: TutorialReader,
) : TrackDialogFlagSupplier {
    override fun invoke(): Single<Boolean> {
        return tutorialAchievementQuery.observePlayerDetailOpened()
    }
}
