/*
 * Declares an invokable source that emits Realm results of PlaylistItem as a Flowable.
 */
package app.home.sections2

import app.library.model2.PlaylistItem
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface NewMusicContentSource {
    operator fun invoke(): Flowable<RealmResults<PlaylistItem>>
}
