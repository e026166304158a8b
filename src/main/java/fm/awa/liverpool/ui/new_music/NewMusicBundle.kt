/*
 * Wraps an optional header image request so the new-music screen can pass it through a Parcel.
 * writeToParcel writes the request as a nested Parcelable, and the value may be null. CREATOR
 * rebuilds the bundle through the private Parcel constructor, which reads the request back with
 * this class's class loader.
 */
package fm.awa.liverpool.ui.new_music

import android.os.Parcel
import android.os.Parcelable

import fm.awa.data.entity_image.dto.EntityImageRequest

class NewMusicBundle(val headerImageRequest: EntityImageRequest?) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NewMusicBundle> {
            override fun createFromParcel(parcel: Parcel): NewMusicBundle {
                return NewMusicBundle(parcel)
            }

            override fun newArray(size: Int): Array<NewMusicBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No !! here, so a null request written by writeToParcel reads back as null and is kept that
     * way.
     */
    private constructor(parcel: Parcel) : this(
        headerImageRequest = parcel.readParcelable<EntityImageRequest>(NewMusicBundle::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerImageRequest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewMusicBundle) return false

        if (headerImageRequest != other.headerImageRequest) return false

        return true
    }

    override fun hashCode(): Int {
        // A null request hashes to 0, which matches equals treating two null requests as equal.
        return headerImageRequest?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NewMusicBundle(headerImageRequest=$headerImageRequest)"
    }
}
