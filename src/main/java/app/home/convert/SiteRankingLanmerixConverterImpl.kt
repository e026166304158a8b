/*
 * Builds a FeaturedShelf from the all-genre user ranking in a site ranking proto, converting each
 * ranked user through the injected converter.
 */
package app.home.convert

import app.library.model2.FeaturedShelf
import app.library.model2.PlaylistGenre
import app.listOrEmpty
import app.longOrZero
import app.user.profile.convert.UserRankingConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingLanmerixV4Proto

class SiteRankingLanmerixConverterImpl(
    private val rankedUserConverter: UserRankingConverter
) : SiteRankingLanmerixConverter {

    override fun convertSiteRankingLanmerix(
        proto: SiteRankingLanmerixV4Proto,
        dataSet: DataSet,
        position: Long
    ): FeaturedShelf? {
        // Only the first group whose id equals the all-genre translation key is used; other genre
        // groups are ignored.
        val items = proto.users.listOrEmpty().firstOrNull {
            it.id == PlaylistGenre.GENRE_ALL.translationKey
        }?.users.orEmpty().map {
            rankedUserConverter.convertUserRanking(it)
        }

        // There is no shelf when that group is missing or has no users, so callers must handle
        // null.
        return if (items.isEmpty()) {
            null
        } else {
            FeaturedShelf().apply {
                this.id = dataSet.loadedAt
                this.sortOrder = proto.updatedAt.longOrZero()
                this.timestamp = proto.cachedAt.longOrZero()
                this.position = position
                this.items.addAll(items)
            }
        }
    }
}
