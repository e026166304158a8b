package app.home.sections2

import app.library.model2.PlaylistState
import g.a.u.b.j_2
import io.realm.RealmResults

interface EssentialsPlaylistsSource {
    /**
     * The operator lets callers use a source instance like a function.
     */
    operator fun invoke(): j_2<RealmResults<PlaylistState>>
}
