package app.ui.media.card

import app.feed.ui.SubscriptionAppealCardItem
import app.inview.InViewDetector
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton

/**
 * Card clicks and menus report through these methods. Most calls carry the card's position
 * alongside the content identifiers.
 */
interface CardCallbacks : SubscriptionAppealCardItem.Listener {
    fun onClose()

    // inViewDetectionCallbacks
    fun onTrackMenu(viewState: InViewDetector.ViewState)
    /**
     * Every menu callback receives the InViewDetector view state of the card that raised it.
     */
    fun showDefaultMenu(viewState: InViewDetector.ViewState)
    fun showSongActions(id: String, position: Int, viewState: InViewDetector.ViewState)
    fun showAlbumMenu(albumId: String, position: Int, artistName: String, viewState: InViewDetector.ViewState)
    fun showPlaylistActions(
        playlistId: String,
        position: Int,
        playlistName: String,
        trackCount: Int,
        viewState: InViewDetector.ViewState
    )
    fun showPlaylistMenu(
        playlistId: String,
        position: Int,
        name: String,
        viewState: InViewDetector.ViewState
    )
    fun showTrackMenu(
        songId: String,
        position: Int,
        viewState: InViewDetector.ViewState
    )

    fun openNewMusicFromImage(imageRequest: EntityImageRequest, sharedElementViewRefs: List<TransitionViewRef>)
    fun openNewMusic(imageRequest: EntityImageRequest, sharedElementViewRefs: List<TransitionViewRef>)
    fun openArtist(artistId: String, position: Int, artistName: String)
    fun openArtistPage(artistId: String, position: Int, albumName: String)
    fun openAlbum(packageId: String, position: Int, albumName: String)
    fun openPlaylistSummary(
        playlistId: String,
        trackCount: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    )
    /**
     * Unlike openPlaylistDetail and openPlaylistSummary, this requires a non-null playlist image
     * request.
     */
    fun openPlaylistDetailFromCard(
        contentId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForPlaylist,
        sharedElementViewRefs: List<TransitionViewRef>
    )
    fun openPlaylistDetail(
        playlistId: String,
        position: Int,
        playlistName: String,
        trackCount: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    )
    fun openPlaylistOwner(ownerId: String, position: Int, playlistName: String)
    fun openDeepLink(contentId: String, position: Int, contentType: String, itemPosition: Int, link: String)
    fun openUserProfile(artistId: String, position: Int, userId: String)

    // playbackCallbacks
    fun togglePlayback(contentId: String, position: Int, contentTitle: String, trackCount: Int, playState: PlayPauseButton.PlayState)
    fun setPlaybackIcon(packageId: String, trackCount: Int, playState: PlayPauseButton.PlayState)
    fun setPlaybackState(packageId: String, trackCount: Int, playState: PlayPauseButton.PlayState)
}
