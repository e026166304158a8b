package guide.visibility

import app.favorite.sync.FavoriteTrackQuery
import app.media.queue.MediaQueueObservables
import guide.visibility.delegate.ShouldShowGuideByIdDelegate

/**
 * Implements the GuideTrigger marker and declares no members besides its constructor dependencies.
 */
internal class FavoriteTrackGuideTrigger(
    private val shouldShowGuideByIdDelegate: ShouldShowGuideByIdDelegate,
    private val favoriteTrackQuery: FavoriteTrackQuery,
    private val mediaQueueQuery: MediaQueueObservables
) : GuideTrigger
