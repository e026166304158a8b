/*
 * Builds the stream with deferFlowable, whose lambda calls the injected RecommendEditorIds query's
 * get(); invoke() itself never calls get() directly.
 */
package app.home.sections2

import app.library.model2.PlaylistState
import app.playback.RecommendEditorIds
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class EssentialsPlaylistsSourceImpl(
    private val essentialsPlaylistsQuery: RecommendEditorIds
) : EssentialsPlaylistsSource {
    override fun invoke(): Flowable<RealmResults<PlaylistState>> {
        return deferFlowable {
            essentialsPlaylistsQuery.get()
        }
    }
}
