/*
 * Produces the show-more-replies text for a Long reply count as a parcelable string resource;
 * CommentReplyShowMoreView creates it only for positive counts.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import fm.awa.common.util.PresentableNumber
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

data class CommentReplyOtherCountStringResource(
    val count: Long,
) : StringResource {

    override fun resolve(context: Context): String {
        // A count of 1 selects the singular string; any other count, for example 25, is formatted
        // into the plural string in shortened form.
        return if (count == 1L) {
            context.getString(R.string.comment_show_more_replies_one)
        } else {
            context.getString(
                R.string.comment_show_more_replies_other,
                PresentableNumber(count).asShortenString(context),
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcelled as a Long to match readLong in CREATOR, since writing and reading must use the
        // same width for the field to round-trip.
        parcel.writeLong(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentReplyOtherCountStringResource> {
            override fun createFromParcel(parcel: Parcel): CommentReplyOtherCountStringResource {
                return CommentReplyOtherCountStringResource(parcel.readLong())
            }

            override fun newArray(size: Int): Array<CommentReplyOtherCountStringResource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
