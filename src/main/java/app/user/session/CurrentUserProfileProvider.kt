/*
 * Declares a source of the current user's profile as a Flowable of Realm results.
 */
package app.user.session

import f.a.e.i3.user.model.UserProfileEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface CurrentUserProfileProvider {

    fun invoke(): Flowable<RealmResults<UserProfileEntity>>
}
