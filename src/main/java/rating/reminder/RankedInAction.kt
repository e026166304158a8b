package rating.reminder

import app.core.data.rating.RatingUpdater
import io.reactivex.rxjava3.core.Completable

/**
 * Records that the user was ranked in, one of the conditions the rating dialog counts.
 */
class RankedInAction(
    private val ratingConfigCommand: RatingUpdater
) : RatingAction {
    override fun invoke(): Completable {
        return ratingConfigCommand.setRankedInAchieved(true)
    }
}
