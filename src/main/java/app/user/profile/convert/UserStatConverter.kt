/*
 * Contract for building a UserStat for a user id from a possibly null stat proto.
 */
package app.user.profile.convert

import f.a.e.i3.user.model.UserStat
import fm.awa.data.proto.UserStatProto

interface UserStatConverter {
    fun mapStat(userId: String, proto: UserStatProto?): UserStat
}
