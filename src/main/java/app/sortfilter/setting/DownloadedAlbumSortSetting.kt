/*
 * Holds the downloaded-album sort condition id, which defaults to the DEFAULT condition.
 */
package app.sortfilter.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedAlbumSortCondition

data class DownloadedAlbumSortSetting(
    val sortBy: Int = DownloadedAlbumSortCondition.DEFAULT.id
)
