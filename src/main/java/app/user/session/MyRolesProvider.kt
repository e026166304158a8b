/*
 * Declares a source of the user's own roles as a Flowable of Realm results.
 */
package app.user.session

import f.a.e.i3.user.model.UserRoles
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface MyRolesProvider {

    /**
     * 自分の役割を取得する
     */
    fun invoke(): Flowable<RealmResults<UserRoles>>
}
