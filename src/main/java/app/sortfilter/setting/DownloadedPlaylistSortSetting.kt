/*
 * Holds the downloaded-playlist sort condition id, which defaults to the DEFAULT condition.
 */
package app.sortfilter.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedPlaylistSortCondition

data class DownloadedPlaylistSortSetting(
    val sortBy: Int = DownloadedPlaylistSortCondition.DEFAULT.id
)
