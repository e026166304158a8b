/*
 * Wraps the event chosen in the room setting menu dialog so it can cross a Parcel, with CREATOR
 * supplied by RoomParcelableCreator and cast to this type.
 */
package fm.awa.liverpool.ui.room.edit.menu

import android.os.Parcel
import android.os.Parcelable
import parceling.RoomParcelableCreator
import settingmenu.EditRoomSettingMenuEvent

data class EditRoomSettingMenuDialogResult(val event: EditRoomSettingMenuEvent): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the event's name goes into the Parcel; no other state of the event is written.
        dest.writeString(event.name)
    }

    companion object {
        @JvmField
        val CLASS_NAME = EditRoomSettingMenuDialogResult::class.java.name

        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR = RoomParcelableCreator(26) as Parcelable.Creator<EditRoomSettingMenuDialogResult>
    }
}
