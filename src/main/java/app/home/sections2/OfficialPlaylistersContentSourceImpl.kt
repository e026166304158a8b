/*
 * Returns a Flowable from deferFlowable, whose lambda calls the injected
 * OfficialPlaylistersProvider's get(); invoke() only builds the stream and never calls get()
 * directly.
 */
package app.home.sections2

import app.library.model2.ContentWrapper
import app.playback.OfficialPlaylistersProvider
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class OfficialPlaylistersContentSourceImpl(
    private val officialPlaylistersContentQuery: OfficialPlaylistersProvider
) : OfficialPlaylistersContentSource {
    override fun invoke(): Flowable<RealmResults<ContentWrapper>> {
        return deferFlowable {
            officialPlaylistersContentQuery.get()
        }
    }
}
