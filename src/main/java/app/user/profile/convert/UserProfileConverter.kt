/*
 * Contract turning profile protos into UserProfileEntity objects using block statuses; the single
 * form may yield null, while the list form returns a list.
 */
package app.user.profile.convert

import app.blocking.model.UserBlockStatus
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.data.proto.UserProfileListV5Proto
import fm.awa.data.proto.UserProfileProto

interface UserProfileConverter {

    fun convertUserProfile(proto: UserProfileProto, status: List<UserBlockStatus>): UserProfileEntity?

    fun convertUserProfiles(proto: UserProfileListV5Proto, status: List<UserBlockStatus>): List<UserProfileEntity>

}
