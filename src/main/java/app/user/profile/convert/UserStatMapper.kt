/*
 * Builds a UserStat from a stat proto and hands its favorite and playlist parts to their own
 * converters.
 */
package app.user.profile.convert

import app.intOrZero
import f.a.e.i3.user.model.UserStat
import fm.awa.data.proto.UserStatProto

class UserStatMapper(
    private val userFavoriteStatConverter: UserFavoriteStatConverter,
    private val userPlaylistStatConverter: UserPlaylistStatConverter
) : UserStatConverter {

    override fun mapStat(userId: String, proto: UserStatProto?): UserStat {
        return UserStat().apply {
            id = userId
            // proto may be null; each field is still assigned, and every sub-converter receives
            // the user id.
            count = proto?.favorited.intOrZero()
            demographics = userFavoriteStatConverter.convertUserFavoriteStat(userId, proto?.favorite)
            counts = userPlaylistStatConverter.convertUserPlaylistStat(userId, proto?.playlist)
        }
    }
}
