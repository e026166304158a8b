/*
 * Fills a new UserCounts keyed by userId, putting the proto's total into count and published into
 * other; a null proto hands null to each intOrZero call.
 */
package app.user.profile.convert

import app.intOrZero
import f.a.e.i3.user.model.UserCounts
import fm.awa.data.proto.UserPlaylistStatProto

class UserPlaylistStatConverterImpl : UserPlaylistStatConverter {

    override fun convertUserPlaylistStat(userId: String, proto: UserPlaylistStatProto?): UserCounts {
        val entity = UserCounts()

        entity.id = userId
        entity.count = proto?.total.intOrZero()
        entity.other = proto?.published.intOrZero()

        return entity
    }

}
