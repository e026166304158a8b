/*
 * Parcelable arguments for opening a playlist detail screen: the playlist id, its media playlist
 * type and playback bundle, an optional artwork request for the transition animation, and two
 * flags. writeToParcel and createFromParcel must list the six values in the same order, since the
 * parcel carries no field names.
 */
package fm.awa.liverpool.ui.playlist.detail

import android.os.Parcel
import android.os.Parcelable

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

data class PlaylistDetailBundle(
    val playlistId: String,
    val mediaPlaylistType: MediaPlaylistType,
    val playbackUseCaseBundle: PlaybackUseCaseBundle,
    val playlistImageForAnimation: EntityImageRequest.ForPlaylist? = null,
    val deleteFavoriteOnNotAvailable: Boolean = false,
    val autoPlay: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistDetailBundle> = BundleCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(playlistId)
        dest.writeParcelable(mediaPlaylistType, flags)
        dest.writeParcelable(playbackUseCaseBundle, flags)
        dest.writeParcelable(playlistImageForAnimation, flags)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int; the Kotlin
        // defaults play no part here, as all six values are always written.
        dest.writeInt(if (deleteFavoriteOnNotAvailable) 1 else 0)
        dest.writeInt(if (autoPlay) 1 else 0)
    }

    private class BundleCreator : Parcelable.Creator<PlaylistDetailBundle> {
        override fun createFromParcel(source: Parcel): PlaylistDetailBundle {
            // This class's loader is passed when reading the nested parcelables; the first three
            // values are asserted non-null, while the artwork request may come back null.
            val classLoader = PlaylistDetailBundle::class.java.classLoader
            return PlaylistDetailBundle(
                source.readString()!!,
                source.readParcelable(classLoader)!!,
                source.readParcelable(classLoader)!!,
                source.readParcelable(classLoader),
                source.readInt() != 0,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlaylistDetailBundle?> = arrayOfNulls(size)
    }
}
