/*
 * Contract turning a user proto plus a sync timestamp into a UserRecord.
 */
package app.user.profile.convert

import f.a.e.i3.user.model.UserRecord
import fm.awa.data.proto.UserProto

interface UserDetailConverter {

    fun convertUserDetail(proto: UserProto, syncedAt: Long): UserRecord

}
