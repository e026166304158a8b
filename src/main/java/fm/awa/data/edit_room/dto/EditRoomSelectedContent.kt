/*
 * Models the album, playlist or track picked in the edit room, each with its media tracks and a
 * thumbnail description, and packs each one into an Android Parcel by hand. For every subclass,
 * writeToParcel and its companion CREATOR must handle the same fields in the same order, because
 * the Parcel has no field names. Lists are written as a count followed by each element. The
 * track's nullable thumbnail is written as a 0/1 flag before its body.
 */
package fm.awa.data.edit_room.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.media_queue.dto.MediaTrack
import java.util.UUID

/**
 * Each subclass passes its own id as contentId along with a fixed content type, so callers can
 * treat any selection alike.
 */
sealed class EditRoomSelectedContent(val contentId: String, val contentType: QuaraTiaContentType) : Parcelable {
    /**
     * The key is random per instance and sits outside every data class constructor. It is
     * therefore ignored by equals and hashCode and is never parceled, so an object read back from
     * a Parcel gets a new key.
     */
    val uniqueKey: String = UUID.randomUUID().toString()
    abstract val mediaTracks: List<MediaTrack>

    data class ForAlbum(
        val albumId: String,
        val title: String?,
        override val mediaTracks: List<MediaTrack>,
        val thumbnail: Thumbnail.ForAlbum
    ) : EditRoomSelectedContent(albumId, QuaraTiaContentType.ALBUM) {

        companion object CREATOR : Parcelable.Creator<ForAlbum> {
            /**
             * Reads the id first and asserts it is non-null, so a null id throws here. Then it
             * reads the nullable title, the track count, that many tracks and the album thumbnail.
             */
            override fun createFromParcel(parcel: Parcel) = ForAlbum(
                parcel.readString()!!,
                parcel.readString(),
                mutableListOf<MediaTrack>().also { list ->
                    repeat(parcel.readInt()) {
                        // Tracks are read straight from the shared parcel with no length prefix,
                        // so each one must read back exactly what its own writeToParcel wrote.
                        list += MediaTrack.CREATOR.createFromParcel(parcel)
                    }
                },
                Thumbnail.ForAlbum.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ForAlbum>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(albumId)
            parcel.writeString(title)
            // The count goes first so the reader knows how many tracks follow; three tracks give
            // the int 3 and then three track bodies.
            parcel.writeInt(mediaTracks.size)
            mediaTracks.forEach { it.writeToParcel(parcel, flags) }
            thumbnail.writeToParcel(parcel, flags)
        }

    }

    data class ForPlaylist(
        val playlistId: String,
        val title: String?,
        override val mediaTracks: List<MediaTrack>,
        val thumbnail: Thumbnail.ForPlaylist
    ) : EditRoomSelectedContent(playlistId, QuaraTiaContentType.PLAYLIST) {

        companion object CREATOR : Parcelable.Creator<ForPlaylist> {
            /**
             * Uses the same layout as ForAlbum; only the thumbnail type differs.
             */
            override fun createFromParcel(parcel: Parcel) = ForPlaylist(
                parcel.readString()!!,
                parcel.readString(),
                mutableListOf<MediaTrack>().also { list ->
                    repeat(parcel.readInt()) {
                        list += MediaTrack.CREATOR.createFromParcel(parcel)
                    }
                },
                Thumbnail.ForPlaylist.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ForPlaylist>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(playlistId)
            parcel.writeString(title)
            parcel.writeInt(mediaTracks.size)
            mediaTracks.forEach { it.writeToParcel(parcel, flags) }
            thumbnail.writeToParcel(parcel, flags)
        }

    }

    data class ForTrack(
        val trackId: String,
        val title: String?,
        override val mediaTracks: List<MediaTrack>,
        val thumbnail: Thumbnail.ForAlbum?
    ) : EditRoomSelectedContent(trackId, QuaraTiaContentType.TRACK) {

        companion object CREATOR : Parcelable.Creator<ForTrack> {
            /**
             * The thumbnail is preceded by an int flag. A value of 0 gives null, and any other
             * value reads a ForAlbum thumbnail.
             */
            override fun createFromParcel(parcel: Parcel) = ForTrack(
                parcel.readString()!!,
                parcel.readString(),
                mutableListOf<MediaTrack>().also { list ->
                    repeat(parcel.readInt()) {
                        list += MediaTrack.CREATOR.createFromParcel(parcel)
                    }
                },
                if (parcel.readInt() == 0) null else Thumbnail.ForAlbum.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ForTrack>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(trackId)
            parcel.writeString(title)
            parcel.writeInt(mediaTracks.size)
            mediaTracks.forEach { it.writeToParcel(parcel, flags) }
            // When a thumbnail is present this writes 1 and then its body; when it is null it
            // writes only 0.
            thumbnail?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

    }

    /**
     * A playlist thumbnail is a list of album thumbnails, so both variants rely on ForAlbum's
     * layout.
     */
    sealed class Thumbnail : Parcelable {
        data class ForAlbum(
            val albumId: String?,
            val version: Long,
            val placeholderColor: String?,
            val isAvailable: Boolean
        ) : Thumbnail() {

            companion object CREATOR : Parcelable.Creator<ForAlbum> {
                override fun createFromParcel(parcel: Parcel) = ForAlbum(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<ForAlbum>(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(albumId)
                parcel.writeLong(version)
                parcel.writeString(placeholderColor)
                // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as
                // true.
                parcel.writeInt(if (isAvailable) 1 else 0)
            }

        }

        data class ForPlaylist(
            val albums: List<ForAlbum>
        ) : Thumbnail() {

            companion object CREATOR : Parcelable.Creator<ForPlaylist> {
                override fun createFromParcel(parcel: Parcel) = ForPlaylist(
                    mutableListOf<ForAlbum>().also { list ->
                        repeat(parcel.readInt()) {
                            list += ForAlbum.CREATOR.createFromParcel(parcel)
                        }
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<ForPlaylist>(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Uses the same count-then-elements layout as the track lists; an empty list
                // writes only the int 0.
                parcel.writeInt(albums.size)
                albums.forEach { it.writeToParcel(parcel, flags) }
            }

        }
    }

}
