/*
 * Parcelable argument for the room setting menu, holding the room id and an optional anchor that
 * the popup form of the menu requires.
 */
package fm.awa.liverpool.ui.room.setting.menu

import android.os.Parcelable

import fm.awa.liverpool.common_ui.dialog.action_menu.PopupActionMenuAnchor

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomSettingMenuDialogBundle(
    val roomId: String,
    val anchorViewInfo: PopupActionMenuAnchor?,
) : Parcelable
