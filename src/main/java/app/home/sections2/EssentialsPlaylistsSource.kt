package app.home.sections2

import app.library.model2.PlaylistState
import g.a.u.b.j_2
import app.realm.d1

interface EssentialsPlaylistsSource {
    /**
     * The operator lets callers use a source instance like a function.
     */
    operator fun invoke(): j_2<d1<PlaylistState>>
}
