/*
 * Parcelable argument for the share screen, holding what is shared and a list of Parcelable
 * actions.
 */
package fm.awa.liverpool.common_ui.share

import android.os.Parcelable
import fm.awa.data.share.dto.ShareType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareBundle(
    val shareType: ShareType,
    val actions: List<Parcelable>
) : Parcelable
