/*
 * Wraps an optional EntityImageRequest so it can cross a Parcel; writeToParcel stores it as one
 * Parcelable entry and ParcelCreator reads that entry back, so the two must stay in the same
 * order.
 */
package fm.awa.liverpool.ui.music_charts

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest

data class TeltaZaBundle(
    val headerImageRequest: EntityImageRequest?
) : Parcelable {

    companion object {
        @JvmField val CREATOR = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeParcelable(headerImageRequest, flags)
    }

    class ParcelCreator : Parcelable.Creator<TeltaZaBundle> {
        override fun createFromParcel(source: Parcel): TeltaZaBundle {
            // The class's own loader lets readParcelable resolve the stored type.
            val cl = TeltaZaBundle::class.java.classLoader
            return TeltaZaBundle(source.readParcelable(cl))
        }

        override fun newArray(size: Int): Array<TeltaZaBundle?> = arrayOfNulls(size)
    }
}
