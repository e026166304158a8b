/*
 * Carries a playlist id and optional continuous-playback settings through a Parcel. The outer
 * writeToParcel writes the id, then a 0 or 1 presence flag, then hands the same Parcel to
 * PlaybackContinuous.writeToParcel. The outer CREATOR reads in that same order and calls
 * PlaybackContinuous.CREATOR directly on the same Parcel. Both classes' write and read methods
 * must therefore change together.
 */
package fm.awa.liverpool.ui.my_playlists.detail

import android.os.Parcel
import android.os.Parcelable

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

data class MyPlaylistDetailBundle(
        val playlistId: String,
        val playbackContinuous: PlaybackContinuous?
) : Parcelable {

    data class PlaybackContinuous(
            val sortSetting: MyPlaylistSortSettings.ForPlaylist,
            val filter: String?,
            val position: Int
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The fields are written as sort setting, then filter, then position, and createFromParcel
         * reads them back in that order; reordering either side misreads every later value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(sortSetting, flags)
            out.writeString(filter)
            out.writeInt(position)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<PlaybackContinuous> {
                override fun createFromParcel(parcel: Parcel): PlaybackContinuous = parcel.run {
                    // The cast assumes the parcelable written first is a ForPlaylist, so a null or
                    // different value read here fails the cast.
                    PlaybackContinuous(
                            sortSetting = readParcelable<Parcelable>(PlaybackContinuous::class.java.classLoader) as MyPlaylistSortSettings.ForPlaylist,
                            filter = readString(),
                            position = readInt()
                    )
                }

                override fun newArray(size: Int): Array<PlaybackContinuous?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(playlistId)
            // Writes 0 when playbackContinuous is absent, and otherwise 1 followed by its fields.
            // For example, a null playbackContinuous leaves only the id string and a 0 in the
            // Parcel.
            playbackContinuous.also { sortSetting ->
                if (sortSetting == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    sortSetting.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MyPlaylistDetailBundle> {

            override fun createFromParcel(parcel: Parcel): MyPlaylistDetailBundle = parcel.run {
                // readString()!! throws if the id came back null. Any nonzero flag makes the
                // nested creator continue reading from the Parcel's current position, right after
                // the flag.
                MyPlaylistDetailBundle(
                        playlistId = readString()!!,
                        playbackContinuous = readInt().takeIf { it != 0 }?.let { PlaybackContinuous.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<MyPlaylistDetailBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
