/*
 * Holds a favorite-album sort condition id and an offline-only filter flag, both defaulted.
 */
package app.sortsetting.favorite

import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition

data class FavoriteAlbumSortSetting(
    val sortBy: Int = FavoriteAlbumSortCondition.DEFAULT.id,
    val filterByOffline: Boolean = false
)
