/*
 * Implements ChartContentSource by handing the album chart query's get() call to deferFlowable,
 * streaming AlbumState results.
 */
package app.chart.content2

import app.library.model2.AlbumState
import app.playback.MusicChartContentProvider
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class ChartContentProvider(
    private val musicChartContentQuery: MusicChartContentProvider
) : ChartContentSource {
    override fun invoke(): Flowable<RealmResults<AlbumState>> = deferFlowable {
        musicChartContentQuery.get()
    }
}
