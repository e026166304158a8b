/*
 * Parcelable arguments for the share action picker: an optional title, the share type and the
 * actions to list.
 */
package fm.awa.liverpool.ui.share.select_action

import android.os.Parcelable
import fm.awa.data.share.dto.ShareType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectShareActionDialogBundle(
    val title: String?,
    val shareType: ShareType,
    val actions: List<ShareAction>
) : Parcelable
