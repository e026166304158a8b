/*
 * Rebuilds parcelled objects for two classes through one creator. The constructor's kind picks
 * both the fields read and the array type made, and any other kind throws in both methods. Reads
 * must follow the writer's order, because a Parcel stores values by position, not by name.
 */
package parcel

import android.os.Parcel
import android.net.Uri
import android.os.Parcelable
import fm.awa.data.local.entity.LocalTrack
import fm.awa.data.room.converter.RoomLiveAudioUser

/**
 * One Parcelable.Creator for the Parcelable classes that name it, chosen by kind; each kind reads
 * the fields in the order its class's writeToParcel writes them. Kind 6 is LocalTrack, kind 7
 * RoomLiveAudioUser.
 */
class ParcelableCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    /**
     * The cast is unchecked, so the caller must pair each kind with its matching T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Missing strings become empty and missing Uris become Uri.EMPTY, so the constructor never
        // receives null.
        6 -> LocalTrack(
            id = source.readString().orEmpty(),
            name = source.readString().orEmpty(),
            trackNumber = source.readInt(),
            playbackTime = source.readInt(),
            audioContentUri = source.readParcelable(Uri::class.java.classLoader) ?: Uri.EMPTY,
            artworkUri = source.readParcelable(Uri::class.java.classLoader) ?: Uri.EMPTY,
            mimeType = source.readString().orEmpty(),
            year = source.readInt(),
            albumMediaId = source.readString().orEmpty(),
            albumName = source.readString().orEmpty(),
            artistMediaId = source.readString().orEmpty(),
            artistName = source.readString().orEmpty(),
        )
        7 -> {
            val userId = source.readString().orEmpty()
            val agoraUserId = source.readInt()
            val userName = source.readString().orEmpty()
            val uploadedAt = source.readLong()
            // The constructor's argument order differs from the read order, so the values are read
            // into locals first to keep the parcel order.
            RoomLiveAudioUser(uploadedAt, agoraUserId, userId, userName)
        }
        else -> throw IllegalArgumentException("unknown parcelable kind: $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        // The array is filled with nulls.
        6 -> arrayOfNulls<LocalTrack>(size)
        7 -> arrayOfNulls<RoomLiveAudioUser>(size)
        else -> throw IllegalArgumentException("unknown parcelable kind: $kind")
    } as Array<T?>
}
