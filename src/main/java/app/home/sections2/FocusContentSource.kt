/*
 * Declares an invokable source that emits Realm results of ContentState as a Flowable.
 */
package app.home.sections2

import app.library.model2.ContentState
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface FocusContentSource {
    operator fun invoke(): Flowable<RealmResults<ContentState>>
}
