package app.chart.content2

import app.library.model2.AlbumState
import app.playback.MusicChartContentProvider
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

class ChartContentProvider(
    private val musicChartContentQuery: MusicChartContentProvider
) : ChartContentSource {
    /**
     * The query is handed to deferFlowable as a block rather than called here.
     */
    override fun invoke(): Flowable<d1<AlbumState>> = deferFlowable {
        musicChartContentQuery.get()
    }
}
