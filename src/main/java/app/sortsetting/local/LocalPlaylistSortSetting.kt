/*
 * Holds only a sort condition id, defaulting to LocalPlaylistSortCondition's DEFAULT id.
 */
package app.sortsetting.local

import fm.awa.data.sort_filter.dto.local.LocalPlaylistSortCondition

data class LocalPlaylistSortSetting(
    val sortBy: Int = LocalPlaylistSortCondition.DEFAULT.id
)
