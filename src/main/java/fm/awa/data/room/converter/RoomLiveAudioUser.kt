/*
 * Parcelable value holder for a live audio participant with four immutable fields. Its equals and
 * hashCode both cover all four fields, so equal users hash alike. writeToParcel writes the fields
 * in a fixed order that the shared creator must read back.
 */
package fm.awa.data.room.converter

import parcel.ParcelableCreatorFactory

import android.os.Parcel
import android.os.Parcelable

class RoomLiveAudioUser(
    uploadedAt: Long,
    agoraUserId: Int,
    userId: String,
    userName: String,
) : Parcelable {

    @JvmField
    val userId: String = userId

    @JvmField
    val agoraUserId: Int = agoraUserId

    @JvmField
    val userName: String = userName

    @JvmField
    val uploadedAt: Long = uploadedAt

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomLiveAudioUser> = ParcelableCreatorFactory(7)
    }

    /**
     * Mixes the fields with the multiplier 31. The last step folds the 64-bit timestamp into an
     * int by xoring its high half into its low half. For example, 0x100000002 becomes 2 xor 1,
     * which is 3.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = result * 31 + agoraUserId
        result = result * 31 + userName.hashCode()
        return result * 31 + (uploadedAt xor (uploadedAt ushr 32)).toInt()
    }

    override fun toString(): String {
        return "RoomLiveAudioUser(userId=" + userId + ", agoraUserId=" + agoraUserId +
            ", userName=" + userName + ", uploadedAt=" + uploadedAt + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RoomLiveAudioUser) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (agoraUserId != other.agoraUserId) {
            return false
        }
        if (userName != other.userName) {
            return false
        }
        return uploadedAt == other.uploadedAt
    }

    /**
     * Writes userId, agoraUserId, userName and then uploadedAt. This order differs from the
     * constructor's parameter order, so any reader must follow this write order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeInt(agoraUserId)
        out.writeString(userName)
        out.writeLong(uploadedAt)
    }
}
