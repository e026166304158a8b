/*
 * Parcelable argument wrapping one DownloadedSortSetting so it can be passed through a Bundle.
 */
package fm.awa.liverpool.ui.download.downloaded.sort

import android.os.Parcelable
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadedSortDialogBundle(
    val setting: DownloadedSortSetting
) : Parcelable
