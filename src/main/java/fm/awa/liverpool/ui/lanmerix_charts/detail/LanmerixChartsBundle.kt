/*
 * Carries an optional header image request between screens through a Parcel, and gives value
 * equality based on that single field. writeToParcel and CREATOR must stay in step: one parcelable
 * is written with the given flags and read back with this class's class loader.
 */
package fm.awa.liverpool.ui.lanmerix_charts.detail

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest

class LanmerixChartsBundle(
    val headerImageRequest: EntityImageRequest?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // writeParcelable accepts null, so a missing header image is written and read back as
        // null.
        dest.writeParcelable(headerImageRequest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanmerixChartsBundle) return false

        if (headerImageRequest != other.headerImageRequest) return false

        return true
    }

    override fun hashCode(): Int {
        // A null request hashes to 0, which matches equals treating two null requests as equal.
        return headerImageRequest?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LanmerixChartsBundle(headerImageRequest=$headerImageRequest)"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LanmerixChartsBundle> {
            override fun createFromParcel(parcel: Parcel): LanmerixChartsBundle {
                // The class loader is passed so the parcelable can be rebuilt with the right
                // class.
                return LanmerixChartsBundle(
                    headerImageRequest = parcel.readParcelable<EntityImageRequest>(LanmerixChartsBundle::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<LanmerixChartsBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
