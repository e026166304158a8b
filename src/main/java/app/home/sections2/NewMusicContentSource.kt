package app.home.sections2

import app.library.model2.PlaylistItem
import g.a.u.b.j_2
import io.realm.RealmResults

interface NewMusicContentSource {
    /**
     * Being an operator, invoke() lets callers write source() for the stream.
     */
    operator fun invoke(): j_2<RealmResults<PlaylistItem>>
}
