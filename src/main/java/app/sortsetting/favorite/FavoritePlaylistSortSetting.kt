/*
 * Holds a favorite-playlist sort condition id and an offline-only flag, defaulting to DEFAULT's id
 * and false.
 */
package app.sortsetting.favorite

import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition

data class FavoritePlaylistSortSetting(
    val sortBy: Int = FavoritePlaylistSortCondition.DEFAULT.id,
    val filterByOffline: Boolean = false
)
