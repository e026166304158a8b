/*
 * Holds a sort id and an offline flag; filterByOffline is a var, so it can change after
 * construction.
 */
package app.sortsetting.favorite

import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition

data class FavoriteTrackSortSetting(
    val sortBy: Int = FavoriteTrackSortCondition.DEFAULT.id,
    var filterByOffline: Boolean = false
)
