package app.home.sections2

import app.library.model2.SectionState
import app.playback.NewReleaseAlbumIdSource
import app.resources.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

internal class NewAlbumsSourceImpl(
    private val newAlbumsQuery: NewReleaseAlbumIdSource
) : NewAlbumsSource {
    /**
     * The query's get() runs inside deferFlowable's lambda, not in invoke() itself.
     */
    override fun invoke(): j_2<RealmResults<SectionState>> {
        return deferFlowable {
            newAlbumsQuery.get()
        }
    }
}
