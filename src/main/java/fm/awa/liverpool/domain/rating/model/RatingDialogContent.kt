/*
 * Holds the review reasons for a rating dialog and parcels them as a count followed by each
 * reason's enum name.
 */
package fm.awa.liverpool.domain.rating.model

import android.os.Parcel
import android.os.Parcelable
import app.analytics.screen.ReviewEvent

data class RatingDialogContent(
    val reasons: List<ReviewEvent>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The count comes first so the reader knows how many names follow; two reasons write 2 and
        // then two names, and an empty list writes only 0 and reads back empty.
        writeInt(reasons.size)
        reasons.forEach { writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RatingDialogContent> {
        override fun createFromParcel(source: Parcel): RatingDialogContent = RatingDialogContent(
            reasons = source.readInt().let { size ->
                ArrayList<ReviewEvent>(size).apply {
                    repeat(size) {
                        // A missing string or a name that ReviewEvent does not know throws here.
                        add(ReviewEvent.valueOf(source.readString()!!))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<RatingDialogContent?> = arrayOfNulls(size)
    }
}
