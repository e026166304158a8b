/*
 * Supplies the tutorial reader's room-walk-through-shown value unchanged, adding no default or
 * filtering to the Single it returns.
 */
package app.tutorial.achievement2

import app.tutorial.TutorialReader
import io.reactivex.rxjava3.core.Single

class PlaylistDialogFlagSource(
    private val tutorialAchievementQuery: TutorialReader,
) : PlaylistDialogFlagSupplier {
    override fun invoke(): Single<Boolean> {
        return tutorialAchievementQuery.observeRoomWalkThroughShown()
    }
}
