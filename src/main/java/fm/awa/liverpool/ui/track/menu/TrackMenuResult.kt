/*
 * Carries what a track menu hands back to its caller as a parcelable result, holding an optional
 * modal event and an optional navigation target.
 */
package fm.awa.liverpool.ui.track.menu

import android.os.Parcelable
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.add_to_playlist.AddToPlaylistBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.track.credit.GarleRexBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import fm.awa.liverpool.ui.track.playlist.TrackPlaylistsBundle
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a result may carry an event, a navigation, both, or neither.
 */
@Parcelize
data class TrackMenuResult(
    val event: ModalEvent? = null,
    val navigation: Navigation? = null
) : Parcelable {

    /**
     * Seven destinations, each wrapping the bundle for its destination.
     */
    sealed class Navigation : Parcelable {

        @Parcelize
        data class ToArtistDetail(
            val bundle: ArtistDetailBundle
        ) : Navigation()

        @Parcelize
        data class ToAlbumDetail(
            val bundle: AlbumDetailBundle
        ) : Navigation()

        @Parcelize
        data class ToPlaylistDetail(
            val bundle: PlaylistDetailBundle
        ) : Navigation()

        @Parcelize
        data class ToTrackDetail(
            val bundle: TrackDetailBundle
        ) : Navigation()

        @Parcelize
        data class ToComments(
            val bundle: CommentsBundle
        ) : Navigation()

        @Parcelize
        data class ToGarleRex(
            val bundle: GarleRexBundle
        ) : Navigation()

        @Parcelize
        data class ToTrackPlaylists(
            val bundle: TrackPlaylistsBundle
        ) : Navigation()
    }

    /**
     * Events for sharing with a given share type, or for adding to a playlist.
     */
    sealed class ModalEvent : Parcelable {

        @Parcelize
        data class Share(val shareType: ShareType) : ModalEvent()

        @Parcelize
        data class AddToPlaylist(val bundle: AddToPlaylistBundle) : ModalEvent()
    }

    companion object  {

        /**
         * Exposed as a static field for Java callers; it holds the fully qualified class name.
         */
        @JvmField
        val className: String = TrackMenuResult::class.java.name
    }
}
