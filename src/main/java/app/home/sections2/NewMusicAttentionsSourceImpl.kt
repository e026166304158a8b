/*
 * Hands deferFlowable a lambda that calls the injected NewMusicAttentionsContentProvider's get(),
 * so invoke() only builds the Flowable and does not call get() directly.
 */
package app.home.sections2

import app.library.model2.PlaylistDraft
import app.playback.NewMusicAttentionsContentProvider
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class NewMusicAttentionsSourceImpl(
    private val newMusicAttentionsQuery: NewMusicAttentionsContentProvider
) : NewMusicAttentionsSource {
    override fun invoke(): Flowable<RealmResults<PlaylistDraft>> {
        return deferFlowable {
            newMusicAttentionsQuery.get()
        }
    }
}
