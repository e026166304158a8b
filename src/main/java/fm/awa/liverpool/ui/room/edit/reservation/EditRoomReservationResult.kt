/*
 * Returns the time picked in the reservation dialog as a serialized LocalDateTime, and CLASS_NAME
 * exposes this type's fully qualified class name.
 */
package fm.awa.liverpool.ui.room.edit.reservation

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class EditRoomReservationResult(val scheduledAt: LocalDateTime) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(scheduledAt)
    }

    companion object {
        @JvmField
        val CLASS_NAME = EditRoomReservationResult::class.java.name

        @JvmField
        val CREATOR = object : Parcelable.Creator<EditRoomReservationResult> {
            override fun createFromParcel(parcel: Parcel): EditRoomReservationResult =
                EditRoomReservationResult(parcel.readSerializable() as LocalDateTime)
        
            override fun newArray(size: Int): Array<EditRoomReservationResult?> = arrayOfNulls(size)
        }
    }
}
