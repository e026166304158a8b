package app.home.sections2

import app.library.model2.PlaylistState
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

interface EssentialsPlaylistsSource {
    /**
     * The operator lets callers use a source instance like a function.
     */
    operator fun invoke(): Flowable<d1<PlaylistState>>
}
