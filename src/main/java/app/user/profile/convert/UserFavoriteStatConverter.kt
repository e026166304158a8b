/*
 * Contract mapping an optional favorite-stat proto for a user id into a UserDemographics object.
 */
package app.user.profile.convert

import f.a.e.i3.user.model.UserDemographics
import fm.awa.data.proto.UserFavoriteStatProto

interface UserFavoriteStatConverter {

    fun convertUserFavoriteStat(userId: String, proto: UserFavoriteStatProto?): UserDemographics

}
