/*
 * Answers favorite-artist reads from the repository: a total count, a list ordered by the chosen
 * sort condition and narrowed by optional search text, and the entries for one artist id. Each
 * call returns the repository's RealmResults as is.
 */
package app.favorite.sync

import fm.awa.data.favorite.entity.FavoriteArtist
import app.favorite.artist.FavoriteArtistRepository
import fm.awa.common.extension.hiraToKata
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults
import java.util.Locale

class FavoriteArtistStore(
    private val favoriteArtistRepository: FavoriteArtistRepository,
) : FavoriteArtistQuery {

    override fun getTotalCount(): Long = favoriteArtistRepository.count()

    override fun getSortedArtists(
        sortSetting: FavoriteSortSetting.ForArtist,
        query: String?
    ): RealmResults<FavoriteArtist> {
        // A null query stays null and is passed on as such; otherwise it goes through hiraToKata
        // and is uppercased with Locale.US, so the result does not depend on the device locale.
        val filterQuery = query?.hiraToKata()?.uppercase(Locale.US)

        // The when has no else branch, so a new sort condition must get its own branch here.
        return when (sortSetting.sortCondition) {
            FavoriteArtistSortCondition.RECENTLY_ADDED ->
                favoriteArtistRepository.findByUpdatedAt(filterQuery)

            FavoriteArtistSortCondition.ARTIST_NAME ->
                favoriteArtistRepository.findSorted(filterQuery)

            FavoriteArtistSortCondition.FAVORITE_COUNT ->
                favoriteArtistRepository.findByFavorited(filterQuery)
        }
    }

    override fun getArtistsForUser(artistId: String): RealmResults<FavoriteArtist> =
        favoriteArtistRepository.findByTargetId(artistId)
}
