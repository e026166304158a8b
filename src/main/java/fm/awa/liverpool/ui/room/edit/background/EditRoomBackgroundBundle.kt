/*
 * Carries the room background editor's arguments across a Parcel: the room id, the current
 * background type, an optional picked image and optional initial data. writeToParcel and CREATOR
 * must handle the four fields in the same order.
 */
package fm.awa.liverpool.ui.room.edit.background

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.edit_room.dto.EditRoomInitialData
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.room.dto.RoomBackgroundImageType

data class EditRoomBackgroundBundle(
    val editRoomId: String?,
    val backgroundImageType: RoomBackgroundImageType,
    val selectedImage: LocalStorageImage?,
    val initialData: EditRoomInitialData?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(editRoomId)
        // The type is written by its enum name and read back with valueOf, so renaming a constant
        // breaks parcels already written. It is never null here, so the reader's !! holds.
        out.writeString(backgroundImageType.name)
        out.writeParcelable(selectedImage, flags)
        out.writeParcelable(initialData, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomBackgroundBundle> =
            object : Parcelable.Creator<EditRoomBackgroundBundle> {
                // Reads the fields in exactly the order writeToParcel wrote them. Both nullable
                // parcelables are resolved with this class's class loader.
                override fun createFromParcel(parcel: Parcel): EditRoomBackgroundBundle =
                    EditRoomBackgroundBundle(
                        parcel.readString(),
                        RoomBackgroundImageType.valueOf(parcel.readString()!!),
                        parcel.readParcelable<LocalStorageImage>(EditRoomBackgroundBundle::class.java.classLoader),
                        parcel.readParcelable<EditRoomInitialData>(EditRoomBackgroundBundle::class.java.classLoader),
                    )

                override fun newArray(size: Int): Array<EditRoomBackgroundBundle?> = arrayOfNulls(size)
            }
    }
}
