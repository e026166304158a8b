/*
 * Returns stored trend comment rankings by delegating to the trend comment source, the type that
 * TrendsCommentSyncImpl saves through.
 */
package app.playback

import app.library.model2.SearchState
import app.music.charts.sections.TrendsCommentSource
import io.realm.RealmResults

class TrendsCommentContentsProviderImpl(
    private val trendsCommentContentsRepository: TrendsCommentSource
) : TrendsCommentContentsProvider {
    override fun get(): RealmResults<SearchState> {
        return trendsCommentContentsRepository.get()
    }
}
