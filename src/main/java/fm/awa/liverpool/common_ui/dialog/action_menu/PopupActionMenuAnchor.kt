package fm.awa.liverpool.common_ui.dialog.action_menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a popup action menu hangs from: the tapped view's window position (from
 * getLocationInWindow) and its width and height. Menu bundles carry it to their dialogs.
 */
@Parcelize
data class PopupActionMenuAnchor(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
) : Parcelable
