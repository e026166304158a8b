/*
 * Declares an invokable source that emits Realm results of SectionState as a Flowable.
 */
package app.home.sections2

import app.library.model2.SectionState
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface NewAlbumsSource {
    operator fun invoke(): Flowable<RealmResults<SectionState>>
}
