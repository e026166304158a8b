/*
 * Holds the downloaded-track sort condition id, which defaults to the DEFAULT condition.
 */
package app.sortfilter.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedTrackSortCondition

data class DownloadedTrackSortSetting(
    val sortBy: Int = DownloadedTrackSortCondition.DEFAULT.id
)
