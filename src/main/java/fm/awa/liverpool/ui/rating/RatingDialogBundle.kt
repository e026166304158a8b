/*
 * A rating dialog content value is wrapped so it can travel through a Parcel, and equality, hash
 * and text form all come from that single value.
 */
package fm.awa.liverpool.ui.rating

import android.os.Parcel
import android.os.Parcelable

import fm.awa.liverpool.domain.rating.model.RatingDialogContent

class RatingDialogBundle(
        val content: RatingDialogContent

) : Parcelable {

    override fun describeContents(): Int {
        return 0

    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is RatingDialogBundle && content == other.content)
    }

    override fun hashCode(): Int {
        return content.hashCode()

    }

    override fun toString(): String {
        return "RatingDialogBundle(content=" + content + ")"

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the content's own fields are written, with no type marker, so createFromParcel must
        // read them back through the content's CREATOR, in the same order.
        content?.writeToParcel(dest, 0)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RatingDialogBundle> = object : Parcelable.Creator<RatingDialogBundle> {

            override fun createFromParcel(source: Parcel): RatingDialogBundle {
                return RatingDialogBundle(RatingDialogContent.CREATOR.createFromParcel(source) as RatingDialogContent)

            }

            override fun newArray(size: Int): Array<RatingDialogBundle?> {
                return arrayOfNulls(size)

            }

        }

    }

}
