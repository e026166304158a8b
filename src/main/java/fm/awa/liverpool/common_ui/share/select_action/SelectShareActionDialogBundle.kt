/*
 * Parcelable argument for the share action picker, holding an optional title, the shared item and
 * the app actions to list.
 */
package fm.awa.liverpool.common_ui.share.select_action

import android.os.Parcelable
import fm.awa.data.share.dto.ShareType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectShareActionDialogBundle(
    val title: String?,
    val shareType: ShareType,
    val actions: List<ShareAction.App>
) : Parcelable
