/*
 * Holds the downloaded-artist sort condition id, which defaults to the DEFAULT condition.
 */
package app.sortfilter.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistSortCondition

data class DownloadedArtistSortSetting(
    val sortBy: Int = DownloadedArtistSortCondition.DEFAULT.id
)
