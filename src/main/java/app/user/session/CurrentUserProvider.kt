/*
 * Declares an invokable source of the current user's record as a Flowable of Realm results.
 */
package app.user.session

import f.a.e.i3.user.model.UserRecord
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface CurrentUserProvider {

    operator fun invoke(): Flowable<RealmResults<UserRecord>>
}
