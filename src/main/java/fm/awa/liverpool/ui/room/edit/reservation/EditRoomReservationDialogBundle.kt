/*
 * Carries an optional scheduled start time into the room reservation dialog, writing the
 * LocalDateTime with writeSerializable and reading it back with readSerializable.
 */
package fm.awa.liverpool.ui.room.edit.reservation

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class EditRoomReservationDialogBundle(val scheduledStartAt: LocalDateTime?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(scheduledStartAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditRoomReservationDialogBundle> {
            override fun createFromParcel(parcel: Parcel): EditRoomReservationDialogBundle =
                EditRoomReservationDialogBundle(parcel.readSerializable() as LocalDateTime?)
        
            override fun newArray(size: Int): Array<EditRoomReservationDialogBundle?> = arrayOfNulls(size)
        }
    }
}
