/*
 * Gathers every callback the artist detail screen can fire into one interface, by extending the
 * header binder, shuffle and comment action listeners and adding per-item callbacks of its own.
 * Most item callbacks take an id together with an adapter position, so an implementer learns both
 * which entity was touched and where it sits in the list.
 */
package app.artist.detail

import app.comment.reply.CommentAdapter
import app.ui.transition.TransitionViewRef
import app.player.shuffle.ShuffleComponent
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface ArtistMenuActions : ArtistDetailHeaderBinder.Listener, ShuffleComponent.ShuffleListener, CommentAdapter.CommentActionListener {

    fun onShowArtist()

    fun onPlayPausePlaylist(id: String, position: Int, state: PlayPauseButton.PlayState)
    /**
     * The image request used for the animation may be null, while the view refs list carries the
     * shared elements for the transition.
     */
    fun showPlaylistImages(id: String, position: Int, playlistImageForAnimation: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>)

    fun onPlayPauseTrack(id: String, position: Int, state: PlayPauseButton.PlayState)
    fun onItemChanged(from: Int, to: Int)

    fun openArtistAlbum(id: String, position: Int)
    fun showAlbumImages(images: List<TransitionViewRef>, id: String, position: Int, forAlbum: EntityImageRequest.ForAlbum)

    fun onRefresh()
    fun onOpenLink(id: String, position: Int)

    fun onOpenRadio(id: String, position: Int)
    fun onOpenComments(id: String, position: Int)

    fun onShowMore()

    fun onBack()
    fun onDismiss()

    fun showArtistImages(id: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, artistImageForAnimation: EntityImageRequest.ForArtist?)
}
