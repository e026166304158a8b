/*
 * Groups a room's listeners with its total and anonymous counts, and parcels them by nesting each
 * RoomListener's own format. The private Parcel constructor, reached only through Creator, reads
 * the fields back in the order writeToParcel wrote them.
 */
package fm.awa.data.room.dto

import android.os.Parcel
import android.os.Parcelable

data class RoomListeners(
    val users: List<RoomListener>,
    val totalUserCount: Long,
    val anonymousUserCount: Long,
) : Parcelable {

    /**
     * Counts named listeners beyond the display limit of 100, clamped at zero. For example, total
     * 250 and anonymous 30 give 250 - 30 - 100 = 120, and total 80 gives 0.
     */
    fun noDisplayUserCount(): Long {
        return Math.max(0L, totalUserCount - anonymousUserCount - UPPER_LISTENER_DISPLAY_LIMIT_NUMBER)
    }

    // The user list is stored as its size followed by each listener, without per-item markers.
    private constructor(parcel: Parcel) : this(
        users = List(parcel.readInt()) { RoomListener.CREATOR.createFromParcel(parcel) },
        totalUserCount = parcel.readLong(),
        anonymousUserCount = parcel.readLong(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(users.size)
            for (user in users) {
                user.writeToParcel(this, flags)
            }
            // The counts come after the list, so the reader must consume every listener record
            // before it reads them.
            writeLong(totalUserCount)
            writeLong(anonymousUserCount)
        }
    }

    class Creator : Parcelable.Creator<RoomListeners> {
        override fun createFromParcel(parcel: Parcel): RoomListeners {
            return RoomListeners(parcel)
        }

        override fun newArray(size: Int): Array<RoomListeners?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val UPPER_LISTENER_DISPLAY_LIMIT_NUMBER: Int = 100

        @JvmField
        val CREATOR: Parcelable.Creator<RoomListeners> = Creator()
    }
}
