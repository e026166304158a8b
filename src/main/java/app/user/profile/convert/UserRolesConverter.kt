/*
 * Contract collecting the role names of a UserProto into UserRoles.
 */
package app.user.profile.convert

import f.a.e.i3.user.model.UserRoles
import fm.awa.data.proto.UserProto

interface UserRolesConverter {

    fun convertUserRoles(proto: UserProto): UserRoles

}
