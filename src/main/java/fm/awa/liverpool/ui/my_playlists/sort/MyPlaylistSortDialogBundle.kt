/*
 * Carries one MyPlaylistSortSettings value through a Parcel, so a sort dialog can receive it
 * through Android's Parcelable mechanism. writeToParcel stores the setting as a nested Parcelable.
 * CREATOR rebuilds the bundle through the private Parcel constructor, which reads the setting back
 * with this class's class loader. Equality, hash code and text form all come from that single
 * setting.
 */
package fm.awa.liverpool.ui.my_playlists.sort

import android.os.Parcel
import android.os.Parcelable

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

class MyPlaylistSortDialogBundle(
    val setting: MyPlaylistSortSettings
) : Parcelable {


    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MyPlaylistSortDialogBundle> {
            override fun createFromParcel(parcel: Parcel): MyPlaylistSortDialogBundle {
                return MyPlaylistSortDialogBundle(parcel)
            }

            override fun newArray(size: Int): Array<MyPlaylistSortDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * The !! makes reading throw if the parcel held null where the setting was written, because
     * the property is non-null.
     */
    private constructor(parcel: Parcel) : this(
        setting = parcel.readParcelable<MyPlaylistSortSettings>(MyPlaylistSortDialogBundle::class.java.classLoader)!!
    )


    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPlaylistSortDialogBundle) return false

        if (setting != other.setting) return false

        return true
    }

    override fun hashCode(): Int {
        return setting.hashCode()
    }

    override fun toString(): String {
        return "MyPlaylistSortDialogBundle(setting=$setting)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(setting, flags)
    }
}
