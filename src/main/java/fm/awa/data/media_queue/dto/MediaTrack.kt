/*
 * Holds one queued track entry with its identity, display metadata, playback condition and flags,
 * and writes itself to and reads itself from a Parcel by hand. isLocal and duration are worked out
 * once at construction from the playlist type and the condition. createFilePath builds a streaming
 * address, while isEnabled and hasStandardAuthorityForArtistPlan decide whether the track may
 * play. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order with
 * the same presence flags, so any field added to the constructor needs a matching step in both.
 */
package fm.awa.data.media_queue.dto

import kotlinx.parcelize.parcelableCreator
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.LogId
import java.util.UUID

/**
 * id defaults to a random UUID, so two entries with the same trackId are still separate queue
 * items; parceling keeps the id because it is written and read back explicitly.
 */
data class MediaTrack(
    val id: String = UUID.randomUUID().toString(),
    val trackId: String,
    val index: Int,
    val mediaPlaylistId: String?,
    val mediaPlaylistType: MediaPlaylistType,
    val createdUser: MediaTrackCreatedUser? = null,
    val playingFromTitle: String? = null,

    val isSynced: Boolean = false,

    val trackTitle: String = "",
    val artistId: String? = null,
    val artistName: String? = null,
    val albumId: String? = null,
    val albumName: String? = null,
    val imageRequest: EntityImageRequest? = null,

    val totalTime: Long = 0L,

    val trackCondition: MediaTrackCondition = MediaTrackCondition.Nothing(),

    val localContentUri: Uri? = null,

    val radioTrackId: String = "",
    val stationSeedId: String? = null,
    val isrc: String = "",
    val shouldHideMediaTrackInfo: Boolean = false,
    val isOfflineTrack: Boolean = false,
    val isExplicit: Boolean = false,
    val isPlayable: Boolean = false,
    val requiredTrackUpdatedAt: Long? = null,

    val interactionLogId: LogId? = null,
) : Parcelable {

    /**
     * Stored once at construction and never parceled; the constructor works it out again from
     * mediaPlaylistType when the object is read back.
     */
    val isLocal: Boolean = mediaPlaylistType.baseType == MediaPlaylistType.BaseType.LOCAL_TRACKS

    // Local tracks use their total time; streamed tracks use the playable range of their condition
    val duration: Long =
        if (isLocal) {
            totalTime
        } else {
            // A condition with start 10000 and end 190000 gives a duration of 180000, and
            // totalTime is ignored for non-local tracks.
            trackCondition.end - trackCondition.start
        }

    /**
     * Builds an audio.m3u8 address under the v4 tracks path for trackId, passes bitRate, the
     * condition's audioType and the access token as query parameters, and then parses the result
     * with Uri.parse.
     */
    fun createFilePath(accessToken: String, bitRate: Int, apiEndpoint: String): Uri {
        return "$apiEndpoint/v4/tracks/$trackId/audio.m3u8?bitRate=$bitRate&audioType=${trackCondition.audioType}&accessToken=$accessToken"
            .let { Uri.parse(it) }
    }

    /**
     * A null artistId is never found in the list, so tracks without an artist return false
     * whatever the condition says.
     */
    fun hasStandardAuthorityForArtistPlan(artistIds: List<String>): Boolean {
        return artistId in artistIds && trackCondition.isArtistPlan
    }

    /**
     * Local tracks are always enabled; streamed tracks need both the isPlayable flag and the
     * condition's own isEnabled.
     */
    fun isEnabled(): Boolean {
        return isLocal || (isPlayable && trackCondition.isEnabled)
    }

    companion object CREATOR : Parcelable.Creator<MediaTrack> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Each nullable custom object
         * and the nullable Long are preceded by an int flag, where 0 means null. The `as String`
         * casts throw if a null arrives for a non-null field.
         */
        override fun createFromParcel(parcel: Parcel) = MediaTrack(
            id = parcel.readString() as String,
            trackId = parcel.readString() as String,
            index = parcel.readInt(),
            mediaPlaylistId = parcel.readString(),
            mediaPlaylistType = parcel.readParcelable<MediaPlaylistType>(MediaTrack::class.java.classLoader) as MediaPlaylistType,
            createdUser = when {
                (parcel.readInt() == 0) -> null
                else -> parcelableCreator<MediaTrackCreatedUser>().createFromParcel(parcel)
            },
            playingFromTitle = parcel.readString(),
            isSynced = (parcel.readInt() != 0),
            trackTitle = parcel.readString() as String,
            artistId = parcel.readString(),
            artistName = parcel.readString(),
            albumId = parcel.readString(),
            albumName = parcel.readString(),
            imageRequest = parcel.readParcelable<EntityImageRequest>(MediaTrack::class.java.classLoader),
            totalTime = parcel.readLong(),
            trackCondition = parcel.readParcelable<MediaTrackCondition>(MediaTrack::class.java.classLoader) as MediaTrackCondition,
            localContentUri = parcel.readParcelable<Uri>(MediaTrack::class.java.classLoader),
            radioTrackId = parcel.readString() as String,
            stationSeedId = parcel.readString(),
            isrc = parcel.readString() as String,
            shouldHideMediaTrackInfo = (parcel.readInt() != 0),
            isOfflineTrack = (parcel.readInt() != 0),
            isExplicit = (parcel.readInt() != 0),
            isPlayable = (parcel.readInt() != 0),
            requiredTrackUpdatedAt = when {
                (parcel.readInt() == 0) -> null
                else -> parcel.readLong()
            },
            interactionLogId = when {
                (parcel.readInt() == 0) -> null
                else -> parcelableCreator<LogId>().createFromParcel(parcel)
            },
        )

        override fun newArray(size: Int): Array<MediaTrack?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(trackId)
        dest.writeInt(index)
        dest.writeString(mediaPlaylistId)
        // writeParcelable records the class, so readParcelable can rebuild the object with this
        // class's loader.
        dest.writeParcelable(mediaPlaylistType, flags)
        (createdUser).let{
            if (it == null) {
                dest.writeInt(0)
            } else {
                // The flag 1 is followed by the user's fields written inline without a class name,
                // which matches parcelableCreator on the read side.
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(playingFromTitle)
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (isSynced) 1 else 0)
        dest.writeString(trackTitle)
        dest.writeString(artistId)
        dest.writeString(artistName)
        dest.writeString(albumId)
        dest.writeString(albumName)
        dest.writeParcelable(imageRequest, flags)
        dest.writeLong(totalTime)
        dest.writeParcelable(trackCondition, flags)
        dest.writeParcelable(localContentUri, flags)
        dest.writeString(radioTrackId)
        dest.writeString(stationSeedId)
        dest.writeString(isrc)
        dest.writeInt(if (shouldHideMediaTrackInfo) 1 else 0)
        dest.writeInt(if (isOfflineTrack) 1 else 0)
        dest.writeInt(if (isExplicit) 1 else 0)
        dest.writeInt(if (isPlayable) 1 else 0)
        (requiredTrackUpdatedAt).let{
            // A nullable Long cannot be written directly, so a presence flag comes first and the
            // value follows only when it is present.
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        (interactionLogId).let{
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }
}
