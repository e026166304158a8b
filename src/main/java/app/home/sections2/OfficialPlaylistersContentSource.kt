/*
 * Declares an invokable source that emits Realm results of ContentWrapper as a Flowable.
 */
package app.home.sections2

import app.library.model2.ContentWrapper
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface OfficialPlaylistersContentSource {
    operator fun invoke(): Flowable<RealmResults<ContentWrapper>>
}
