/*
 * Copies five favorite-stat counts onto a new UserDemographics keyed by userId, mapping albums,
 * artists, playlists, tracks and users onto age, maleCount, femaleCount, otherCount and
 * totalCount; a null proto hands null to each helper.
 */
package app.user.profile.convert

import app.intOrZero
import f.a.e.i3.user.model.UserDemographics
import fm.awa.data.proto.UserFavoriteStatProto

class UserFavoriteStatConverterImpl : UserFavoriteStatConverter {

    override fun convertUserFavoriteStat(userId: String, proto: UserFavoriteStatProto?): UserDemographics {
        val entity = UserDemographics()

        entity.id = userId
        entity.age = proto?.albums.intOrZero()
        entity.maleCount = proto?.artists.intOrZero()
        entity.femaleCount = proto?.playlists.intOrZero()
        entity.otherCount = proto?.tracks.intOrZero()
        entity.totalCount = proto?.users.intOrZero()

        return entity
    }

}
