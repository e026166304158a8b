/*
 * Wraps a result event from collaborator editing as a Parcelable, and Done carries the chosen
 * co-owner ids. The outer class stores the event with writeParcelable, which records the concrete
 * class. Reading it back therefore rebuilds the right Event subclass through that subclass's
 * CREATOR.
 */
package fm.awa.liverpool.ui.room.edit.user

import android.os.Parcel
import android.os.Parcelable

data class EditRoomUserResult(val event: Event) : Parcelable {
    sealed class Event : Parcelable {
        data class Done(val coOwnerUserIds: List<String>) : Event() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Done> = object : Parcelable.Creator<Done> {
                    override fun createFromParcel(parcel: Parcel): Done =
                        Done(parcel.createStringArrayList()!!)
                
                    override fun newArray(size: Int): Array<Done?> = arrayOfNulls(size)
                }
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeStringList(coOwnerUserIds)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(event, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomUserResult> = object : Parcelable.Creator<EditRoomUserResult> {
            override fun createFromParcel(parcel: Parcel): EditRoomUserResult =
                EditRoomUserResult(parcel.readParcelable(EditRoomUserResult::class.java.classLoader)!!)
        
            override fun newArray(size: Int): Array<EditRoomUserResult?> = arrayOfNulls(size)
        }

        /**
         * TAG is the fully qualified class name.
         */
        val TAG: String = EditRoomUserResult::class.java.name
    }
}
