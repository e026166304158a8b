/*
 * Sealed Parcelable set of image targets, with one case each for artist, album, user, track and
 * playlist. Each case pairs the entity's id with an image request. Because the class is sealed, a
 * when over it can be exhaustive without an else branch.
 */
package fm.awa.liverpool.ui.image.full_screen

import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import kotlinx.parcelize.Parcelize

sealed class FullScreenImageType : Parcelable {
    @Parcelize
    data class ForArtist(
        val artistId: String,
        val imageRequest: EntityImageRequest,
    ) : FullScreenImageType()

    @Parcelize
    data class ForAlbum(
        val albumId: String,
        val imageRequest: EntityImageRequest,
    ) : FullScreenImageType()

    @Parcelize
    data class ForUser(
        val userId: String,
        val imageRequest: EntityImageRequest,
    ) : FullScreenImageType()

    @Parcelize
    data class ForTrack(
        val trackId: String,
        val imageRequest: EntityImageRequest,
    ) : FullScreenImageType()

    /**
     * Unlike the other four cases, the playlist case narrows its request to
     * EntityImageRequest.ForPlaylist.
     */
    @Parcelize
    data class ForPlaylist(
        val playlistId: String,
        val imageRequest: EntityImageRequest.ForPlaylist,
    ) : FullScreenImageType()
}
