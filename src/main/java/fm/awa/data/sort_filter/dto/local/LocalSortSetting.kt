/*
 * Carries the sort choice for artist, album, track or playlist lists as a Parcelable, so it can
 * travel inside Android parcels such as Bundles or Intents. Each subclass writes its fields in a
 * fixed order, and its CREATOR reads them back in that same order. The enum is stored by constant
 * name rather than by its id, so reading a parcel back depends on those names staying unchanged.
 * Only ForArtist carries an extra flag.
 */
package fm.awa.data.sort_filter.dto.local

import android.os.Parcel
import android.os.Parcelable

sealed class LocalSortSetting : Parcelable {
    class ForArtist(val sortCondition: LocalArtistSortCondition, val groupByVariousArtists: Boolean) : LocalSortSetting() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A renamed or removed constant makes valueOf throw IllegalArgumentException when a
            // parcel written under the old name is read.
            parcel.writeString(sortCondition.name)
            // The flag follows the name as 1 or 0; createFromParcel reads it second and treats any
            // non-zero int as true.
            parcel.writeInt(if (groupByVariousArtists) 1 else 0)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForArtist> {
                override fun createFromParcel(parcel: Parcel): ForArtist =
                    ForArtist(LocalArtistSortCondition.valueOf(parcel.readString()!!), parcel.readInt() != 0)
                override fun newArray(size: Int): Array<ForArtist?> = arrayOfNulls(size)
            }
        }
    }

    class ForAlbum(val sortCondition: LocalAlbumSortCondition) : LocalSortSetting() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the name is written, so the album, track and playlist parcels each hold a
            // single string.
            parcel.writeString(sortCondition.name)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForAlbum> {
                override fun createFromParcel(parcel: Parcel): ForAlbum =
                    ForAlbum(LocalAlbumSortCondition.valueOf(parcel.readString()!!))
                override fun newArray(size: Int): Array<ForAlbum?> = arrayOfNulls(size)
            }
        }
    }

    class ForTrack(val sortCondition: LocalTrackSortCondition) : LocalSortSetting() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sortCondition.name)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForTrack> {
                override fun createFromParcel(parcel: Parcel): ForTrack =
                    ForTrack(LocalTrackSortCondition.valueOf(parcel.readString()!!))
                override fun newArray(size: Int): Array<ForTrack?> = arrayOfNulls(size)
            }
        }
    }

    class ForPlaylist(val sortCondition: LocalPlaylistSortCondition) : LocalSortSetting() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sortCondition.name)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForPlaylist> {
                override fun createFromParcel(parcel: Parcel): ForPlaylist =
                    ForPlaylist(LocalPlaylistSortCondition.valueOf(parcel.readString()!!))
                override fun newArray(size: Int): Array<ForPlaylist?> = arrayOfNulls(size)
            }
        }
    }
}
