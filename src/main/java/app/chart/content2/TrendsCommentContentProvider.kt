/*
 * Implements TrendsCommentContentSource by handing the comment contents query's get() call to
 * deferFlowable, streaming SearchState results as RealmResults.
 */
package app.chart.content2

import app.library.model2.SearchState
import app.playback.TrendsCommentContentsProvider
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class TrendsCommentContentProvider (
    private val trendsCommentContentsQuery: TrendsCommentContentsProvider
) : TrendsCommentContentSource {
    override fun invoke(): Flowable<RealmResults<SearchState>> = deferFlowable {
        trendsCommentContentsQuery.get()
    }
}
