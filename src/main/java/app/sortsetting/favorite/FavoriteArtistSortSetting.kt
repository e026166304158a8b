/*
 * Holds only a sort condition id, defaulting to FavoriteArtistSortCondition's DEFAULT id.
 */
package app.sortsetting.favorite

import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition

data class FavoriteArtistSortSetting(
    val sortBy: Int = FavoriteArtistSortCondition.DEFAULT.id
)
