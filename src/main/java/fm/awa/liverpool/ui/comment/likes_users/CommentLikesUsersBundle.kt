/*
 * Wraps a single comment id as a Parcelable so it can be passed between Android components.
 * writeToParcel and CREATOR must write and read that one string in the same order.
 */
package fm.awa.liverpool.ui.comment.likes_users

import android.os.Parcel
import android.os.Parcelable

/**
 * Arguments of the liked-by screen: the comment whose likers are listed.
 */
data class CommentLikesUsersBundle(val commentId: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(commentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentLikesUsersBundle> =
            object : Parcelable.Creator<CommentLikesUsersBundle> {
                override fun createFromParcel(parcel: Parcel): CommentLikesUsersBundle {
                    // The !! assumes the parcel came from writeToParcel with a non-null id; a
                    // parcel holding a null string throws here.
                    return CommentLikesUsersBundle(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CommentLikesUsersBundle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
