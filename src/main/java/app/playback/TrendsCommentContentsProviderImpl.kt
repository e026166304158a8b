package app.playback

import app.library.model2.SearchState
import app.music.charts.sections.TrendsCommentSource
import app.realm.d1

/**
 * Reads the repository that TrendsCommentSyncImpl saves into.
 */
class TrendsCommentContentsProviderImpl(
    private val trendsCommentContentsRepository: TrendsCommentSource
) : TrendsCommentContentsProvider {
    override fun get(): d1<SearchState> {
        return trendsCommentContentsRepository.get()
    }
}
