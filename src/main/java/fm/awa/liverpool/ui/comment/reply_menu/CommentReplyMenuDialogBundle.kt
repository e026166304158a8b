/*
 * Carries a reply id and an optional mention target across a Parcel, written and read by hand in
 * one fixed order.
 */
package fm.awa.liverpool.ui.comment.reply_menu

import android.os.Parcel
import android.os.Parcelable
import fm.awa.liverpool.ui.comment.input.CommentMentionTarget
import kotlinx.parcelize.parcelableCreator

data class CommentReplyMenuDialogBundle(
    val replyId: String,
    val mentionTarget: CommentMentionTarget?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentReplyMenuDialogBundle> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CommentReplyMenuDialogBundle> {
        /**
         * Reads in exactly the order writeToParcel writes: the reply id, then an int flag, then
         * the target's fields only when the flag is nonzero, so a change on either side must be
         * mirrored on the other.
         */
        override fun createFromParcel(parcel: Parcel): CommentReplyMenuDialogBundle =
            CommentReplyMenuDialogBundle(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<CommentMentionTarget>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<CommentReplyMenuDialogBundle?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(replyId)
        // A 0 flag tells the reader to skip target fields and yield null.
        if (mentionTarget == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mentionTarget.writeToParcel(dest, flags)
        }
    }
}
