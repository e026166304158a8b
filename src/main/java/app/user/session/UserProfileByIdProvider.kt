/*
 * Declares a lookup of user profiles by id, returned as a Flowable of Realm results.
 */
package app.user.session

import f.a.e.i3.user.model.UserProfileEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface UserProfileByIdProvider {

    fun getById(id: String): Flowable<RealmResults<UserProfileEntity>>
}
