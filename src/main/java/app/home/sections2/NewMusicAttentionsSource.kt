package app.home.sections2

import app.library.model2.PlaylistDraft
import g.a.u.b.j_2
import io.realm.RealmResults

interface NewMusicAttentionsSource {
    /**
     * The operator form lets callers write source() to get this stream.
     */
    operator fun invoke(): j_2<RealmResults<PlaylistDraft>>
}
