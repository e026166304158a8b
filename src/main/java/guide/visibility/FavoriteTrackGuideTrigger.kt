/*
 * Serves as the GuideTrigger for the player favourite guide by passing PLAYER_FAVORITE to the
 * shared delegate, so it emits Unit only when all the delegate's gates pass.
 */
package guide.visibility

import app.favorite.sync.FavoriteTrackQuery
import app.media.queue.MediaQueueObservables
import fm.awa.data.guide.dto.GuideType
import guide.visibility.delegate.ShouldShowGuideByIdDelegate
import io.reactivex.rxjava3.core.Maybe

internal class FavoriteTrackGuideTrigger(
    private val shouldShowGuideByIdDelegate: ShouldShowGuideByIdDelegate,
    private val favoriteTrackQuery: FavoriteTrackQuery,
    private val mediaQueueQuery: MediaQueueObservables
) : GuideTrigger {
    override fun invoke(): Maybe<Unit> = shouldShowGuideByIdDelegate(GuideType.PLAYER_FAVORITE)
}
