package app.home.sections2

import app.library.model2.SectionState
import app.playback.NewReleaseAlbumIdSource
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

internal class NewAlbumsSourceImpl(
    private val newAlbumsQuery: NewReleaseAlbumIdSource
) : NewAlbumsSource {
    /**
     * The query's get() runs inside deferFlowable's lambda, not in invoke() itself.
     */
    override fun invoke(): Flowable<d1<SectionState>> {
        return deferFlowable {
            newAlbumsQuery.get()
        }
    }
}
