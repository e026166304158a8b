/*
 * Parcelable arguments made of a room id and an optional PopupActionMenuAnchor, with the parcel
 * code generated by @Parcelize.
 */
package fm.awa.liverpool.ui.room.pre_open

import android.os.Parcelable
import fm.awa.liverpool.common_ui.dialog.action_menu.PopupActionMenuAnchor
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomPreOpenEditBundle(
    val roomId: String,
    val anchorViewInfo: PopupActionMenuAnchor?,
) : Parcelable
