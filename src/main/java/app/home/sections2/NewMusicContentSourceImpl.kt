/*
 * Builds the Flowable through deferFlowable, whose lambda calls the injected
 * NewMusicContentProvider's get(); invoke() itself never calls get() directly.
 */
package app.home.sections2

import app.library.model2.PlaylistItem
import app.playback.NewMusicContentProvider
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class NewMusicContentSourceImpl(
    private val newMusicContentQuery: NewMusicContentProvider
) : NewMusicContentSource {
    override fun invoke(): Flowable<RealmResults<PlaylistItem>> {
        return deferFlowable {
            newMusicContentQuery.get()
        }
    }
}
