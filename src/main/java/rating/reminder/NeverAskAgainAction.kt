/*
 * Sets the never-ask-again flag, which makes the gate's remind-time check fail while it stays set.
 */
package rating.reminder

import app.core.data.rating.RatingUpdater as RatingConfigCommand
import io.reactivex.rxjava3.core.Completable

class NeverAskAgainAction(
    private val ratingConfigCommand: RatingConfigCommand
) : RatingAction {
    override fun invoke(): Completable {
        return ratingConfigCommand.setNeverAskAgain(true)
    }
}
