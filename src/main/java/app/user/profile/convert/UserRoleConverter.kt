/*
 * Contract wrapping a single role name in a UserRole.
 */
package app.user.profile.convert

import f.a.e.i3.user.model.UserRole

interface UserRoleConverter {

    fun convertUserRole(name: String): UserRole

}
