package fm.awa.liverpool.ui.room.edit.user

import android.os.Parcel
import android.os.Parcelable

data class EditRoomUserResult(val event: Event) : Parcelable {
    sealed class Event : Parcelable {
        data class Done(val coOwnerUserIds: List<String>) : Event() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Done> = EditRoomUserResultDoneCreator()
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Only the list is written; it is non-null by type.
                dest.writeStringList(coOwnerUserIds)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }

    /**
     * writeParcelable also records the class, so the concrete Event subclass is rebuilt through
     * its own CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(event, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomUserResult> = EditRoomUserResultCreator()

        val TAG: String = EditRoomUserResult::class.java.name
    }
}
