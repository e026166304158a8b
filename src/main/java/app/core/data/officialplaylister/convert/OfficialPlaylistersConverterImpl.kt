/*
 * Builds a fresh official lanmerix row whose playlister list holds the proto's users in proto
 * order, each converted with the given block statuses. The row keeps its default id and offset,
 * and the repository sets the offset before storing it.
 */
package app.core.data.officialplaylister.convert

import app.blocking.model.UserBlockStatus
import app.listOrEmpty
import app.core.data.officialplaylister.entity.OfficialLanmerix
import app.user.profile.convert.UserProfileConverter
import fm.awa.data.proto.UserRankingContentV5Proto

class OfficialPlaylistersConverterImpl(
    private val userProfileConverter: UserProfileConverter,
) : OfficialPlaylistersConverter {

    override fun convert(
        proto: UserRankingContentV5Proto,
        userBlockStatus: List<UserBlockStatus>,
    ): OfficialLanmerix {
        return OfficialLanmerix().apply {
            playlisters.addAll(
                proto.users.listOrEmpty().map { userProfileConverter.convertUserProfile(it, userBlockStatus) }
            )
        }
    }
}
