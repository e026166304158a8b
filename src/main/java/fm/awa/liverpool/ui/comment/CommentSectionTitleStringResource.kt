/*
 * Builds the comment section header text, with or without a count, as a parcelable string resource
 * that is resolved later against a Context.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import fm.awa.common.util.PresentableNumber
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

data class CommentSectionTitleStringResource(
    val count: Long,
) : StringResource {

    override fun resolve(context: Context): String {
        // Zero or negative counts show the plain header, and positive counts go into the
        // with-count format after shortening; unlike the other count resources, there is no
        // singular case.
        return if (count <= 0L) {
            context.getString(R.string.comment_section_header)
        } else {
            context.getString(
                R.string.comment_section_header_with_count,
                PresentableNumber(count).asShortenString(context),
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only count is parcelled, and readLong in CREATOR reads it back.
        parcel.writeLong(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentSectionTitleStringResource> {
            override fun createFromParcel(parcel: Parcel): CommentSectionTitleStringResource {
                return CommentSectionTitleStringResource(parcel.readLong())
            }

            override fun newArray(size: Int): Array<CommentSectionTitleStringResource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
