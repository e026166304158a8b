/*
 * Collects a UserProto's role names into a new UserRoles, skipping null entries and converting
 * each remaining name through UserRoleConverter in list order.
 */
package app.user.profile.convert

import app.listOrEmpty
import f.a.e.i3.user.model.UserRoles
import fm.awa.data.proto.UserProto

class UserRolesConverterImpl(private val roleConverter: UserRoleConverter) : UserRolesConverter {

    override fun convertUserRoles(proto: UserProto): UserRoles {
        val entity = UserRoles()

        entity.roles.addAll(proto.roles.listOrEmpty().filterNotNull().map { name ->
            roleConverter.convertUserRole(name)
        })

        return entity
    }

}
