/*
 * Implements TrendsContentSource by handing TrendsContentStore's get() call to deferFlowable,
 * streaming ItemDetailState results as RealmResults.
 */
package app.chart.content2

import app.library.model2.ItemDetailState
import app.playback.TrendsContentStore
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class TrendsContentProvider(
    private val trendsContentQuery: TrendsContentStore
) : TrendsContentSource {
    override fun invoke(): Flowable<RealmResults<ItemDetailState>> = deferFlowable {
        trendsContentQuery.get()
    }
}
