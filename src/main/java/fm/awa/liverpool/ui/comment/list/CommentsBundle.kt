/*
 * Parcelable arguments for the comment list: the target whose comments are shown, optional top and
 * edit comment ids, and a flag for opening input. writeToParcel and createFromParcel must keep the
 * same field order: target, topCommentId, editCommentId, toInput.
 */
package fm.awa.liverpool.ui.comment.list

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.comment.dto.CommentTarget

data class CommentsBundle(
    val target: CommentTarget,
    val topCommentId: String? = null,
    val editCommentId: String? = null,
    val toInput: Boolean = false
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentsBundle> {
            override fun createFromParcel(parcel: Parcel): CommentsBundle {
                return CommentsBundle(
                    target = parcel.readParcelable<CommentTarget>(CommentsBundle::class.java.classLoader)!!,
                    topCommentId = parcel.readString(),
                    editCommentId = parcel.readString(),
                    toInput = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CommentsBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(target, flags)
        out.writeString(topCommentId)
        out.writeString(editCommentId)
        // The boolean is stored as an int, 1 for true and 0 for false. Reading treats any non-zero
        // value as true.
        out.writeInt(if (toInput) 1 else 0)
    }
}
