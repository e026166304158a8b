/*
 * Implements the roles source by wrapping MyRolesSource.get in deferFlowable and returning that
 * Flowable.
 */
package app.user.session

import user.cache.MyRolesSource
import f.a.e.i3.user.model.UserRoles
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class MyRolesProviderImpl(
    private val myRolesQuery: MyRolesSource
) : MyRolesProvider {

    override fun invoke(): Flowable<RealmResults<UserRoles>> {
        return deferFlowable { myRolesQuery.get() }
    }
}
