/*
 * Turns a comment count into a localized title string, with one sealed variant for the comment
 * list and one for a single comment's detail screen. Each variant picks its string only when
 * resolve gets a Context: a plain title, a singular title, or a plural title with a shortened
 * count. Each variant also writes just its count to a Parcel and reads it back, so it can be
 * passed in bundles.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import fm.awa.common.util.PresentableNumber
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

sealed class CommentTitleStringResource : StringResource {
    data class ForComments(val count: Long) : CommentTitleStringResource() {
        override fun resolve(context: Context): String = when {
            // Zero or negative counts, such as -1, get the title with no number in it.
            count <= 0 -> context.getString(R.string.comments_title)
            count == 1L -> context.getString(R.string.comments_title_with_count_one)
            else -> context.getString(R.string.comments_title_with_count_other,
                (PresentableNumber(count).asShortenString(context)))
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the count is written, and createFromParcel reads back that single long.
            out.writeLong(count)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForComments> {
                override fun createFromParcel(parcel: Parcel) = ForComments(parcel.readLong())

                override fun newArray(size: Int) = arrayOfNulls<ForComments>(size)
            }
        }
    }

    data class ForCommentDetail(val count: Long) : CommentTitleStringResource() {
        override fun resolve(context: Context): String = when {
            // This uses the same three-way choice as ForComments, with the detail-screen strings.
            count <= 0 -> context.getString(R.string.comment_detail_title)
            count == 1L -> context.getString(R.string.comment_detail_title_with_count_one)
            else -> context.getString(R.string.comment_detail_title_with_count_other,
                (PresentableNumber(count).asShortenString(context)))
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(count)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForCommentDetail> {
                override fun createFromParcel(parcel: Parcel) = ForCommentDetail(parcel.readLong())

                override fun newArray(size: Int) = arrayOfNulls<ForCommentDetail>(size)
            }
        }
    }
}
