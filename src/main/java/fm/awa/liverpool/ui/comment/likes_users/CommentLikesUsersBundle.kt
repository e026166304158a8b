package fm.awa.liverpool.ui.comment.likes_users

import android.os.Parcel
import android.os.Parcelable

data class CommentLikesUsersBundle(val commentId: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentLikesUsersBundle> {
            override fun createFromParcel(parcel: Parcel): CommentLikesUsersBundle {
                // writeToParcel always writes the non-null commentId, so this read cannot return
                // null unless the parcel came from elsewhere.
                return CommentLikesUsersBundle(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CommentLikesUsersBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(commentId)
    }
}
