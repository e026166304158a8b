/*
 * Produces the localized other-comments count text as a parcelable string resource, so the count
 * can travel in a Parcel and be turned into text later against a Context.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import fm.awa.common.util.PresentableNumber
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

data class CommentOtherCountStringResource(
    val count: Int,
) : StringResource {

    override fun resolve(context: Context): String {
        // Exactly one uses the singular string without a number; every other value, including zero
        // and negatives, goes into the plural format with a shortened count.
        return if (count == 1) {
            context.getString(R.string.comment_ranked_other_comment_count_one)
        } else {
            context.getString(
                R.string.comment_ranked_other_comment_count_other,
                PresentableNumber(count.toLong()).asShortenString(context),
            )
        }
    }

    /**
     * Writes only count, which createFromParcel reads back with readInt in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentOtherCountStringResource> {
            override fun createFromParcel(parcel: Parcel): CommentOtherCountStringResource {
                return CommentOtherCountStringResource(parcel.readInt())
            }

            override fun newArray(size: Int): Array<CommentOtherCountStringResource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
