/*
 * Contract mapping an optional playlist-stat proto for a user id into UserCounts.
 */
package app.user.profile.convert

import f.a.e.i3.user.model.UserCounts
import fm.awa.data.proto.UserPlaylistStatProto

interface UserPlaylistStatConverter {

    fun convertUserPlaylistStat(userId: String, proto: UserPlaylistStatProto?): UserCounts

}
