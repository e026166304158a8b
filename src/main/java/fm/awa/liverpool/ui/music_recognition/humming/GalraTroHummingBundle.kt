/*
 * Wraps a GalraTroResultHumming so it can travel as a Parcelable. writeToParcel stores that single
 * nested parcelable, and BundleCreator reads it back in the same position using this class's class
 * loader.
 */
package fm.awa.liverpool.ui.music_recognition.humming

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.music_recognition.entity.GalraTroResultHumming

data class GalraTroHummingBundle(val galraTroResultHumming: GalraTroResultHumming) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(galraTroResultHumming, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalraTroHummingBundle> = BundleCreator()
    }

    private class BundleCreator : Parcelable.Creator<GalraTroHummingBundle> {
        override fun createFromParcel(parcel: Parcel): GalraTroHummingBundle {
            // The !! throws if the parcel holds null in that slot.
            return GalraTroHummingBundle(parcel.readParcelable(GalraTroHummingBundle::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<GalraTroHummingBundle?> {
            return arrayOfNulls(size)
        }
    }
}
