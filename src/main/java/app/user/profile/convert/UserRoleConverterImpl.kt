/*
 * Wraps the given role name in a new UserRole, setting no other field.
 */
package app.user.profile.convert

import f.a.e.i3.user.model.UserRole

class UserRoleConverterImpl : UserRoleConverter {

    override fun convertUserRole(name: String): UserRole {
        val entity = UserRole()

        entity.name = name

        return entity
    }

}
