/*
 * Identifies which essentials playlists to load: one genre, one mood, all genres or all moods.
 * Each case gives a local id prefixed with genre_ or mood_, and an apiId for requests, where the
 * two all cases join every enum id with commas. Every case implements Parcelable by hand, so each
 * writeToParcel must stay in step with its CREATOR. The companion builds single cases from enum
 * values and parses local ids back.
 */
package fm.awa.data.genre.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.mood.dto.MoodId

sealed class GenreMoodEssentialsPlaylistsId : Parcelable {

    abstract val id: String
    /**
     * Value sent in requests; for ForGenre it is the bare genre id, so POP gives "pop" while id
     * gives "genre_pop".
     */
    internal abstract val apiId: String

    data class ForGenre(val genreId: GenreId) : GenreMoodEssentialsPlaylistsId() {
        override val id: String
            get() = "genre_${genreId.id}"
        override val apiId: String
            get() = genreId.id

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the constant name rather than the id, because createFromParcel restores it
            // with GenreId.valueOf.
            out.writeString(genreId.name)
        }

        companion object CREATOR : Parcelable.Creator<ForGenre> {
            override fun createFromParcel(parcel: Parcel): ForGenre {
                return ForGenre(GenreId.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ForGenre?> {
                return arrayOfNulls(size)
            }
        }
    }

    object GenreAll : GenreMoodEssentialsPlaylistsId() {
        override val id: String
            get() = "genre_all"
        override val apiId: String
            get() = GenreId.values().joinToString(",") { it.id }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The singleton carries no data; this int is written only so createFromParcel has a
            // matching value to read and discard.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GenreAll> = object : Parcelable.Creator<GenreAll> {
            override fun createFromParcel(parcel: Parcel): GenreAll {
                parcel.readInt()
                return GenreAll
            }

            override fun newArray(size: Int): Array<GenreAll?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForMood(val moodId: MoodId) : GenreMoodEssentialsPlaylistsId() {
        override val id: String
            get() = "mood_${moodId.id}}"
        override val apiId: String
            get() = moodId.id

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(moodId.name)
        }

        companion object CREATOR : Parcelable.Creator<ForMood> {
            override fun createFromParcel(parcel: Parcel): ForMood {
                return ForMood(MoodId.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ForMood?> {
                return arrayOfNulls(size)
            }
        }
    }

    object MoodAll : GenreMoodEssentialsPlaylistsId() {
        override val id: String
            get() = "mood_all"
        override val apiId: String
            get() = MoodId.values().joinToString(",") { it.id }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MoodAll> = object : Parcelable.Creator<MoodAll> {
            override fun createFromParcel(parcel: Parcel): MoodAll {
                parcel.readInt()
                return MoodAll
            }

            override fun newArray(size: Int): Array<MoodAll?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun from(genreId: GenreId): GenreMoodEssentialsPlaylistsId = ForGenre(genreId)

        fun from(moodId: MoodId): GenreMoodEssentialsPlaylistsId = ForMood(moodId)

        /**
         * Builds ForGenre and then ForMood candidates and compares their id, so the genre_all and
         * mood_all ids of the singleton cases are never matched and throw like any unknown id.
         */
        fun findById(id: String): GenreMoodEssentialsPlaylistsId {
            GenreId.values().map { ForGenre(it) }.firstOrNull { it.id == id }?.let { return it }
            MoodId.values().map { ForMood(it) }.firstOrNull { it.id == id }?.let { return it }
            throw IllegalArgumentException("Unknown id = $id")
        }
    }
}
