/*
 * Holds a sort condition id and three separate filter flags (download, private, public), each
 * false unless given.
 */
package app.sortsetting.myplaylist

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition

data class MyPlaylistSortSetting(
    val sortBy: Int = MyPlaylistSortCondition.DEFAULT.id,
    val filterByDownload: Boolean = false,
    val filterByPrivate: Boolean = false,
    val filterByPublic: Boolean = false
)
