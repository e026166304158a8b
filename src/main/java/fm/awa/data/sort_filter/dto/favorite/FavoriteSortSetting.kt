/*
 * Pairs a sort condition with a filter flag for each favorite list kind, as Parcelable values
 * whose parcel code @Parcelize generates. ForArtist carries no flag.
 */
package fm.awa.data.sort_filter.dto.favorite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over the five subclasses needs no else branch.
 */
sealed class FavoriteSortSetting : Parcelable {
    @Parcelize
    data class ForAlbum(
        val sortCondition: FavoriteAlbumSortCondition,
        val filterByOffline: Boolean
    ) : FavoriteSortSetting()

    @Parcelize
    data class ForArtist(
        val sortCondition: FavoriteArtistSortCondition
    ) : FavoriteSortSetting()

    @Parcelize
    data class ForPlaylist(
        val sortCondition: FavoritePlaylistSortCondition,
        val filterByOffline: Boolean
    ) : FavoriteSortSetting()

    @Parcelize
    data class ForTrack(
        val sortCondition: FavoriteTrackSortCondition,
        val filterByOffline: Boolean
    ) : FavoriteSortSetting()

    /**
     * This flag is filterByOfficialLanmerix, not an offline filter like the other flagged kinds.
     */
    @Parcelize
    data class ForUser(
        val sortCondition: FavoriteUserSortCondition,
        val filterByOfficialLanmerix: Boolean
    ) : FavoriteSortSetting()
}
