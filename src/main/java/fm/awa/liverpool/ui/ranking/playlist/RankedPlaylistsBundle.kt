/*
 * Carries a header image request and an optional playlist id to highlight through a Parcel.
 * Equality is by value over both fields.
 */
package fm.awa.liverpool.ui.ranking.playlist

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest

class RankedPlaylistsBundle(
    val headerImageRequest: EntityImageRequest?,
    val highlightPlaylistId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The fields are written in this order, and createFromParcel must read them back in the
        // same order.
        dest.writeParcelable(headerImageRequest, flags)
        dest.writeString(highlightPlaylistId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankedPlaylistsBundle) return false

        if (headerImageRequest != other.headerImageRequest) return false
        if (highlightPlaylistId != other.highlightPlaylistId) return false

        return true
    }

    override fun hashCode(): Int {
        // The two field hashes are combined with a factor of 31, with null counted as 0, which
        // keeps hashCode consistent with equals.
        var result = headerImageRequest?.hashCode() ?: 0
        result = 31 * result + (highlightPlaylistId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RankedPlaylistsBundle(headerImageRequest=$headerImageRequest, highlightPlaylistId=$highlightPlaylistId)"
    }

    companion object CREATOR : Parcelable.Creator<RankedPlaylistsBundle> {
        override fun createFromParcel(parcel: Parcel): RankedPlaylistsBundle {
            return RankedPlaylistsBundle(
                headerImageRequest = parcel.readParcelable(RankedPlaylistsBundle::class.java.classLoader),
                highlightPlaylistId = parcel.readString()
            )
        }

        /**
         * The array starts filled with nulls, with the requested length.
         */
        override fun newArray(size: Int): Array<RankedPlaylistsBundle?> {
            return arrayOfNulls(size)
        }
    }
}
