/*
 * Holds the sort condition id for downloaded artist albums and tracks, which defaults to DEFAULT.
 */
package app.sortfilter.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistAlbumAndTracksSortCondition

data class DownloadedArtistAlbumAndTracksSortSetting(
    val sortBy: Int = DownloadedArtistAlbumAndTracksSortCondition.DEFAULT.id
)
