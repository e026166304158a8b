package app.sortsetting.favorite

import fm.awa.data.sort_filter.dto.favorite.FavoriteUserSortCondition

/**
 * The official lanmerix filter stays off unless set explicitly.
 */
data class FavoriteUserSortSetting(
    val sortBy: Int = FavoriteUserSortCondition.DEFAULT.id,
    val filterByOfficialLanmerix: Boolean = false
)
