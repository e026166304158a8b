/*
 * Carries what the add animation needs through a Parcel: a track id, an optional image request and
 * an optional on-screen start rect.
 */
package fm.awa.liverpool.ui.edit_playlist.add.selected_track

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest

data class SelectedTrackAnimationParam(
        val trackId: String,
        val imageRequest: EntityImageRequest?,
        val from: Rect?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in this order, and createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(trackId)
            writeParcelable(imageRequest, flags)
            writeParcelable(from, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedTrackAnimationParam> {
            override fun createFromParcel(parcel: Parcel): SelectedTrackAnimationParam {
                // readString()!! throws if the parcel holds a null string; both nullable fields
                // are read with this class's loader.
                return SelectedTrackAnimationParam(
                        parcel.readString()!!,
                        parcel.readParcelable(SelectedTrackAnimationParam::class.java.classLoader),
                        parcel.readParcelable(SelectedTrackAnimationParam::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SelectedTrackAnimationParam?> = arrayOfNulls(size)
        }
    }
}
