/*
 * Carries a comment id, an optional reply id and an input flag through an Android Parcel.
 * writeToParcel and createFromParcel must keep the same order: two strings, then an int that holds
 * the boolean as 1 or 0.
 */
package fm.awa.liverpool.ui.comment.detail

import android.os.Parcel
import android.os.Parcelable

data class CommentDetailBundle(
    public val commentId: String,
    public val highlightReplyId: String?,
    public val toInput: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(commentId)
        out.writeString(highlightReplyId)
        out.writeInt(if (toInput) 1 else 0)
    }

    private class ParcelCreator : Parcelable.Creator<CommentDetailBundle> {

        override fun createFromParcel(parcel: Parcel) =
            CommentDetailBundle(parcel.readString()!!, parcel.readString(), parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<CommentDetailBundle>(size)
    }

    public companion object {

        @JvmField val CREATOR: Parcelable.Creator<CommentDetailBundle> = ParcelCreator()
    }
}
