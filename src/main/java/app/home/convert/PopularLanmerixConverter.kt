package app.home.convert

import app.library.model2.TrackSection
import app.listOrEmpty
import app.longOrZero
import app.user.profile.convert.UserRankingConverter
import fm.awa.data.proto.SiteOfficialLanmerixPopularV4Proto

class PopularLanmerixConverter(
    private val rankedUserConverter: UserRankingConverter
) : SiteOfficialLanmerixPopularConverter {
    override fun convertOfficialLanmerixPopular(proto: SiteOfficialLanmerixPopularV4Proto): TrackSection =
        TrackSection().apply {
            // id holds updatedAt and timestamp holds cachedAt; a missing value becomes zero.
            id = proto.updatedAt.longOrZero()
            timestamp = proto.cachedAt.longOrZero()
            // Only the group whose id equals DALREVAN_ID is used; if none matches or
            // its users are null, the section stays empty.
            val users = proto.users.listOrEmpty().firstOrNull { it.id == DALREVAN_ID }?.users.orEmpty()
            items.addAll(users.map { rankedUserConverter.convertUserRanking(it) })
        }

    companion object {
        private const val DALREVAN_ID = "lanmerix.officials"
    }
}
