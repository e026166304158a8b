package app.home.sections2

import app.library.model2.PlaylistDraft
import app.playback.NewMusicAttentionsContentProvider
import app.resources.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

internal class NewMusicAttentionsSourceImpl(
    private val newMusicAttentionsQuery: NewMusicAttentionsContentProvider
) : NewMusicAttentionsSource {
    /**
     * get() is wrapped in the lambda passed to deferFlowable, so invoke() never calls it itself.
     */
    override fun invoke(): j_2<RealmResults<PlaylistDraft>> {
        return deferFlowable {
            newMusicAttentionsQuery.get()
        }
    }
}
