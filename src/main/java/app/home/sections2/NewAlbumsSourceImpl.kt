/*
 * Returns a Flowable made by deferFlowable around the NewReleaseAlbumIdSource query's get(), which
 * invoke() never calls itself.
 */
package app.home.sections2

import app.library.model2.SectionState
import app.playback.NewReleaseAlbumIdSource
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class NewAlbumsSourceImpl(
    private val newAlbumsQuery: NewReleaseAlbumIdSource
) : NewAlbumsSource {
    override fun invoke(): Flowable<RealmResults<SectionState>> {
        return deferFlowable {
            newAlbumsQuery.get()
        }
    }
}
