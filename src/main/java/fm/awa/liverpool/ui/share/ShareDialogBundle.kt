/*
 * Parcelable holder of one ShareType, made parcelable by kotlinx Parcelize.
 */
package fm.awa.liverpool.ui.share

import android.os.Parcelable
import fm.awa.data.share.dto.ShareType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareDialogBundle(val shareType: ShareType) : Parcelable
