/*
 * Declares an invokable source that emits Realm results of PlaylistState as a Flowable.
 */
package app.home.sections2

import app.library.model2.PlaylistState
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface EssentialsPlaylistsSource {
    operator fun invoke(): Flowable<RealmResults<PlaylistState>>
}
