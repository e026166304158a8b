/*
 * Narrows a MyRolesRepository to MyRolesSource by forwarding get() and hiding saveMyRoles.
 */
package user.cache

import f.a.e.i3.user.model.UserRoles
import io.realm.RealmResults

class MyRolesSourceAdapter(private val myRolesRepository: MyRolesRepository) :
    MyRolesSource {
    override fun get(): RealmResults<UserRoles> = myRolesRepository.get()
}
