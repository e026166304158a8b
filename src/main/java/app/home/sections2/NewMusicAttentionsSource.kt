/*
 * Declares an invokable source that emits Realm results of PlaylistDraft as a Flowable.
 */
package app.home.sections2

import app.library.model2.PlaylistDraft
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface NewMusicAttentionsSource {
    operator fun invoke(): Flowable<RealmResults<PlaylistDraft>>
}
