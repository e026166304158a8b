/*
 * Describes how a photo should be picked: from the gallery, or from the camera into a given
 * destination Uri. The result writes its Event with writeParcelable, which records the concrete
 * subclass, so reading it back selects that subclass's creator and yields either the gallery
 * singleton or a camera event.
 */
package fm.awa.liverpool.ui.photo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PickPhotoResult(
    val event: Event
) : Parcelable {

    companion object {
        val className = PickPhotoResult::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<PickPhotoResult> = object : Parcelable.Creator<PickPhotoResult> {
            override fun createFromParcel(parcel: Parcel): PickPhotoResult =
                PickPhotoResult(parcel.readParcelable(PickPhotoResult::class.java.classLoader)!!)
        
            override fun newArray(size: Int): Array<PickPhotoResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeParcelable(event, flags)
    }

    sealed class Event : Parcelable {

        object ToPickFromGallery : Event() {

            @JvmField
            val CREATOR: Parcelable.Creator<ToPickFromGallery> = object : Parcelable.Creator<ToPickFromGallery> {
                override fun createFromParcel(parcel: Parcel): ToPickFromGallery {
                    // Consumes the int written by writeToParcel so the parcel position stays
                    // aligned, then returns the existing object so identity checks against
                    // ToPickFromGallery still hold.
                    parcel.readInt()
                    return ToPickFromGallery
                }
            
                override fun newArray(size: Int): Array<ToPickFromGallery?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(
                dest: Parcel,
                flags: Int
            ) {
                // The value is only a marker; the reader discards it.
                dest.writeInt(1)
            }

        }

        data class ToPickFromCamera(
            val destinationUri: Uri
        ) : Event() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToPickFromCamera> = object : Parcelable.Creator<ToPickFromCamera> {
                    // The Uri is read with its own class loader and must be present; a null entry
                    // fails the non-null assertion.
                    override fun createFromParcel(parcel: Parcel): ToPickFromCamera =
                        ToPickFromCamera(parcel.readParcelable(Uri::class.java.classLoader)!!)
                
                    override fun newArray(size: Int): Array<ToPickFromCamera?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(
                dest: Parcel,
                flags: Int
            ) {
                dest.writeParcelable(destinationUri, flags)
            }

        }

    }

}
