/*
 * Carries a room id and a popup anchor into the room setting menu through a Parcel. writeToParcel
 * writes the id and then the anchor, and CREATOR reads them back in that same order, so the writes
 * and reads must change together.
 */
package fm.awa.liverpool.ui.room.edit.menu

import android.os.Parcel
import android.os.Parcelable
import fm.awa.liverpool.common_ui.dialog.action_menu.PopupActionMenuAnchor

data class EditRoomSettingMenuBundle(val editRoomId: String?, val anchorViewInfo: PopupActionMenuAnchor?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(editRoomId)
        dest.writeParcelable(anchorViewInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditRoomSettingMenuBundle> {
            // Either field can come back null, because readString and readParcelable both return
            // null when null was written.
            override fun createFromParcel(parcel: Parcel): EditRoomSettingMenuBundle =
                EditRoomSettingMenuBundle(parcel.readString(), parcel.readParcelable(EditRoomSettingMenuBundle::class.java.classLoader))
        
            override fun newArray(size: Int): Array<EditRoomSettingMenuBundle?> = arrayOfNulls(size)
        }
    }
}
