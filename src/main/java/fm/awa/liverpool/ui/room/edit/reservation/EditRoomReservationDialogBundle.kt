package fm.awa.liverpool.ui.room.edit.reservation

import android.os.Parcel
import android.os.Parcelable
import parceling.RoomParcelableCreator
import java.time.LocalDateTime

data class EditRoomReservationDialogBundle(val scheduledStartAt: LocalDateTime?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeSerializable also accepts null, so an unset start time can be written as is.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(scheduledStartAt)
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR = RoomParcelableCreator(28) as Parcelable.Creator<EditRoomReservationDialogBundle>
    }
}
