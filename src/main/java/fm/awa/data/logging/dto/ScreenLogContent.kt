/*
 * Defines the payloads attached to screen log events. Each subclass carries the identifiers for
 * one kind of screen and writes its own Parcelable form by hand. In every subclass,
 * createFromParcel reads back exactly the values writeToParcel wrote, in the same order, so any
 * change to one side must be matched on the other. Enum values travel as their constant names and
 * are rebuilt with valueOf. Required fields are read with !!, while nullable fields accept a null
 * read and keep it.
 */
package fm.awa.data.logging.dto

import android.os.Parcel
import android.os.Parcelable
import app.analytics.screen.NoticeType
import app.analytics.screen.ReviewEvent
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.mood.dto.MoodId

/**
 * Each subclass is its own Parcelable with its own CREATOR, and this sealed base declares none. A
 * reader must therefore resolve the concrete subclass, either directly or through a parcel
 * mechanism that records the class name, before any fields are read.
 */
sealed class ScreenLogContent : Parcelable {

    /**
     * The single non-null string id here is the pattern most subclasses below repeat. The id is
     * the whole parcel payload.
     */
    data class ForPlaylist(val playlistId: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        /**
         * The with block ends in writeString, which returns Unit, so the expression body satisfies
         * the Unit-returning override.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(playlistId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForPlaylist> {

                // If a null string sits at this position, the !! throws NullPointerException
                // rather than building a ForPlaylist with a null id. writeToParcel above never
                // writes null because playlistId is non-null.
                override fun createFromParcel(parcel: Parcel): ForPlaylist = with(parcel) {
                    return ForPlaylist(
                        playlistId = readString()!!
                    )
                }

                // Arrays from newArray start filled with nulls, which is why the element type is
                // nullable.
                override fun newArray(size: Int): Array<ForPlaylist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same single-string layout as ForPlaylist, keyed by albumId.
     */
    data class ForAlbum(val albumId: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(albumId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForAlbum> {

                override fun createFromParcel(parcel: Parcel): ForAlbum = with(parcel) {
                    return ForAlbum(
                        albumId = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForAlbum?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same single-string layout, keyed by artistId.
     */
    data class ForArtist(val artistId: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(artistId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForArtist> {

                override fun createFromParcel(parcel: Parcel): ForArtist = with(parcel) {
                    return ForArtist(
                        artistId = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForArtist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same single-string layout, keyed by trackId. This is separate from the optional trackId
     * fields in the room subclasses further down.
     */
    data class ForTrack(val trackId: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(trackId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForTrack> {

                override fun createFromParcel(parcel: Parcel): ForTrack = with(parcel) {
                    return ForTrack(
                        trackId = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForTrack?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same single-string layout, keyed by userId.
     */
    data class ForUser(val userId: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(userId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForUser> {

                override fun createFromParcel(parcel: Parcel): ForUser = with(parcel) {
                    return ForUser(
                        userId = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForUser?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same single-string layout, keyed by commentId.
     */
    data class ForComment(val commentId: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(commentId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForComment> {

                override fun createFromParcel(parcel: Parcel): ForComment = with(parcel) {
                    return ForComment(
                        commentId = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForComment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same single-string layout, keyed by tagId.
     */
    data class ForTag(val tagId: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(tagId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForTag> {

                override fun createFromParcel(parcel: Parcel): ForTag = with(parcel) {
                    return ForTag(
                        tagId = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForTag?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * GenreId is not written as an object; only its constant name goes into the parcel, so the
     * reader needs GenreId to still have a constant with that name.
     */
    data class ForGenre(val genreId: GenreId) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        /**
         * Block body without with, since there is a single call; the parcel holds one string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(genreId.name)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForGenre> {

                // valueOf throws IllegalArgumentException when the stored name matches no GenreId
                // constant, and the !! throws first if the string is null.
                override fun createFromParcel(parcel: Parcel): ForGenre {
                    return ForGenre(
                        genreId = GenreId.valueOf(parcel.readString()!!),
                    )
                }

                override fun newArray(size: Int): Array<ForGenre?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Stored like ForGenre, through the MoodId constant name.
     */
    data class ForMood(val moodId: MoodId) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(moodId.name)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForMood> {

                // Both a null string and an unknown name fail here, as in ForGenre, so a ForMood
                // is never built with a missing mood.
                override fun createFromParcel(parcel: Parcel): ForMood {
                    return ForMood(
                        moodId = MoodId.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<ForMood?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Single non-null string keyed by notificationId, same layout as ForPlaylist.
     */
    data class ForNotification(val notificationId: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(notificationId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForNotification> {

                override fun createFromParcel(parcel: Parcel): ForNotification = with(parcel) {
                    return ForNotification(
                        notificationId = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForNotification?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The url is stored as a raw string, with no parsing or checks on either side.
     */
    data class ForUrl(val url: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(url)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForUrl> {

                override fun createFromParcel(parcel: Parcel): ForUrl = with(parcel) {
                    return ForUrl(
                        url = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForUrl?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Two strings in a fixed order: acrId, which is required, and then trackId, which may be null.
     * Constructing with only acrId leaves trackId null, and that null is written and read back as
     * null.
     */
    data class ForGalraTro(
        val acrId: String,
        val trackId: String? = null,
    ) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        /**
         * writeString accepts null, so a missing trackId still takes its slot in the parcel and
         * the reader stays aligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(acrId)
            writeString(trackId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForGalraTro> {

                // The order must match the writer: first acrId with !!, then trackId with no
                // check. Swapping them would pair each value with the wrong field.
                override fun createFromParcel(parcel: Parcel): ForGalraTro = with(parcel) {
                    return ForGalraTro(
                        acrId = readString()!!,
                        trackId = readString()
                    )
                }

                override fun newArray(size: Int): Array<ForGalraTro?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * keyword is nullable and is read back without !!, so a search screen with no keyword
     * round-trips as null instead of throwing.
     */
    data class ForSearch(val keyword: String?) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(keyword)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForSearch> {

                override fun createFromParcel(parcel: Parcel): ForSearch = with(parcel) {
                    return ForSearch(
                        keyword = readString()
                    )
                }

                override fun newArray(size: Int): Array<ForSearch?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The NoticeType is carried by its constant name, like the genre and mood subclasses.
     */
    data class ForDialog(val dialogType: NoticeType) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(dialogType.name)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForDialog> {

                // The constructor is called positionally here, with the single NoticeType decoded
                // from its stored name; an unknown or null name throws.
                override fun createFromParcel(parcel: Parcel): ForDialog = with(parcel) {
                    return ForDialog(NoticeType.valueOf(readString()!!))
                }

                override fun newArray(size: Int): Array<ForDialog?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Single non-null string keyed by interstitialId, same layout as ForPlaylist.
     */
    data class ForInterstitial(val interstitialId: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(interstitialId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForInterstitial> {

                override fun createFromParcel(parcel: Parcel): ForInterstitial = with(parcel) {
                    return ForInterstitial(
                        interstitialId = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForInterstitial?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A variable-length list has no fixed slot count, so the writer puts the element count ahead
     * of the elements.
     */
    data class ForRatingDialog(val reasons: List<ReviewEvent>) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // With reasons [A, B], the parcel receives 2, then "A", then "B". An empty list writes
            // only 0.
            writeInt(reasons.size)
            for (reason in reasons) {
                writeString(reason.name)
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForRatingDialog> {

                override fun createFromParcel(parcel: Parcel): ForRatingDialog = with(parcel) {
                    // The count has to be read before the names, because it decides how many
                    // strings the loop below consumes.
                    val size = readInt()
                    // The ArrayList is sized to the count up front. A negative count from a
                    // malformed parcel makes this constructor throw IllegalArgumentException.
                    val list = ArrayList<ReviewEvent>(size)
                    repeat(size) {
                        // Each name is decoded in written order, so the rebuilt list keeps the
                        // original order and any duplicates.
                        list.add(ReviewEvent.valueOf(readString()!!))
                    }
                    // Because data class equality compares lists element by element, the rebuilt
                    // ForRatingDialog equals the one that was written, even though its list is now
                    // an ArrayList.
                    return ForRatingDialog(list)
                }

                override fun newArray(size: Int): Array<ForRatingDialog?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Single non-null string keyed by roomId.
     */
    data class ForRoom(val roomId: String) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(roomId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForRoom> {

                override fun createFromParcel(parcel: Parcel): ForRoom = with(parcel) {
                    return ForRoom(
                        roomId = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForRoom?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * All eight fields are optional and default to null, so any combination of ids can be logged,
     * including none at all.
     */
    data class ForRoomAdd(
        val roomId: String? = null,
        val artistId: String? = null,
        val albumId: String? = null,
        val playlistId: String? = null,
        val trackId: String? = null,
        val keyword: String? = null,
        val userId: String? = null,
        val tagId: String? = null,
    ) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        /**
         * Fixed eight-slot layout: roomId, artistId, albumId, playlistId, trackId, keyword,
         * userId, tagId. Each null still takes its slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(roomId)
            writeString(artistId)
            writeString(albumId)
            writeString(playlistId)
            writeString(trackId)
            writeString(keyword)
            writeString(userId)
            writeString(tagId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForRoomAdd> {

                // Reads the eight strings in the writer's order with no null checks, so an
                // instance built with all nulls comes back unchanged.
                override fun createFromParcel(parcel: Parcel): ForRoomAdd = with(parcel) {
                    return ForRoomAdd(
                        roomId = readString(),
                        artistId = readString(),
                        albumId = readString(),
                        playlistId = readString(),
                        trackId = readString(),
                        keyword = readString(),
                        userId = readString(),
                        tagId = readString()
                    )
                }

                override fun newArray(size: Int): Array<ForRoomAdd?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * roomId is required and the other seven fields are optional. The slot order here puts keyword
     * second, unlike ForRoomAdd, so the two layouts cannot be read through each other's CREATOR.
     */
    data class ForRoomRequest(
        val roomId: String,
        val keyword: String? = null,
        val artistId: String? = null,
        val albumId: String? = null,
        val playlistId: String? = null,
        val trackId: String? = null,
        val userId: String? = null,
        val tagId: String? = null,
    ) : ScreenLogContent() {

        override fun describeContents(): Int = 0

        /**
         * Writes roomId, then keyword, artistId, albumId, playlistId, trackId, userId and tagId.
         * createFromParcel below depends on this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(roomId)
            writeString(keyword)
            writeString(artistId)
            writeString(albumId)
            writeString(playlistId)
            writeString(trackId)
            writeString(userId)
            writeString(tagId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ForRoomRequest> {

                // Only the first slot is forced non-null with !!. A null roomId throws
                // NullPointerException, while nulls in the other seven slots are kept.
                override fun createFromParcel(parcel: Parcel): ForRoomRequest = with(parcel) {
                    return ForRoomRequest(
                        roomId = readString()!!,
                        keyword = readString(),
                        artistId = readString(),
                        albumId = readString(),
                        playlistId = readString(),
                        trackId = readString(),
                        userId = readString(),
                        tagId = readString()
                    )
                }

                // Same null-filled array pattern as the other CREATORs.
                override fun newArray(size: Int): Array<ForRoomRequest?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
