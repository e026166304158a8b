package app.home.sections2

import app.library.model2.ChartEntry
import app.playback.LanmerixLatestIds
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class OfficialLanmerixLatestPlaylistsSourceImpl(
    private val officialLanmerixLatestPlaylistsQuery: LanmerixLatestIds
) : OfficialLanmerixLatestPlaylistsSource {
    /**
     * The lanmerix query's get() is called from the deferFlowable lambda, never directly by
     * invoke().
     */
    override fun invoke(): Flowable<RealmResults<ChartEntry>> {
        return deferFlowable {
            officialLanmerixLatestPlaylistsQuery.get()
        }
    }
}
