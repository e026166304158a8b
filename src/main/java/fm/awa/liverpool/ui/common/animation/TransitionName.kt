/*
 * Holds a pair of strings, image and gradation, and carries them across a Parcel; two instances
 * are equal, and hash alike, only when both strings match.
 */
package fm.awa.liverpool.ui.common.animation


import android.os.Parcel
import android.os.Parcelable

class TransitionName(
    val image: String,
    val gradation: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TransitionName) {
            return false
        }

        if (image != other.image) {
            return false
        }

        if (gradation != other.gradation) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The two hashes combine as image * 31 + gradation, so hashes 1 and 2 give 33, while the
        // swapped pair gives 63.
        return image.hashCode() * 31 +
            gradation.hashCode()
    }

    override fun toString(): String = "TransitionName(image=$image, gradation=$gradation)"

    /**
     * Order matters: createFromParcel reads image first and gradation second, and its !! throws if
     * either comes back null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(gradation)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransitionName> = object : Parcelable.Creator<TransitionName> {
            override fun createFromParcel(parcel: Parcel): TransitionName =
                TransitionName(parcel.readString()!!, parcel.readString()!!)
        
            override fun newArray(size: Int): Array<TransitionName?> = arrayOfNulls(size)
        }
    }
}
