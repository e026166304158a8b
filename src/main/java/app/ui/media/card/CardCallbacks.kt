/*
 * Declares the single contract through which feed cards report user actions to their host: paging
 * requests, in-view menu and viewing events, navigation to playlists, albums, users and deep
 * links, and playback control. Because it extends SubscriptionAppealCardItem.Listener, one
 * implementation also serves that card type. Navigation methods pass the tapped item's id and
 * position, and the animated ones also pass an optional image request with the views used for the
 * shared-element transition.
 */
package app.ui.media.card

import app.feed.ui.SubscriptionAppealCardItem
import app.inview.InViewDetector
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface CardCallbacks : SubscriptionAppealCardItem.Listener {
    fun requestLoadMore()

    // inViewDetectionCallbacks
    fun onTrackMenu(state: InViewDetector.ViewState)
    /**
     * Every in-view callback receives the InViewDetector view state of the card that raised it.
     */
    fun showDefaultMenu(state: InViewDetector.ViewState)
    fun showSongActions(playlistId: String, position: Int, state: InViewDetector.ViewState)
    fun showAlbumMenu(captionId: String, position: Int, deepLink: String, state: InViewDetector.ViewState)
    /**
     * Package-scoped methods take two id and position pairs: the package within the feed, and the
     * playlist within that package.
     */
    fun showPlaylistActions(
        packageId: String,
        packagePosition: Int,
        playlistId: String,
        playlistPosition: Int,
        state: InViewDetector.ViewState
    )
    fun onEditorPlaylistViewed(
        playlistId: String,
        position: Int,
        state: InViewDetector.ViewState
    )
    fun showTrackMenu(
        captionId: String,
        position: Int,
        deepLink: String,
        state: InViewDetector.ViewState
    )

    /**
     * Both take a nullable image request and a list of shared-element view refs, the same pair
     * that NewMusicNavigation and OfficialPlaylistersNavigation carry.
     */
    fun openNewMusic(request: EntityImageRequest?, sharedElementViewRefs: List<TransitionViewRef>)
    fun openOfficialLanmerix(request: EntityImageRequest?, sharedElementViewRefs: List<TransitionViewRef>)
    fun openArtist(playlistId: String, position: Int, userId: String)
    fun openTodayPlaylistUser(playlistId: String, position: Int, userId: String)
    fun openAlbum(captionId: String, position: Int, deepLink: String)
    fun openPlaylistSummary(
        playlistId: String,
        position: Int,
        image: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    )
    /**
     * The focus (daily recommend) playlists open with their own playlist type; the package
     * playlists below open with their package id.
     */
    fun openPlaylistDetailFromCard(
        playlistId: String,
        position: Int,
        image: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    )
    fun openPlaylistDetail(
        packageId: String,
        packagePosition: Int,
        playlistId: String,
        playlistPosition: Int,
        image: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    )
    /**
     * The album, playlist owner and user profile targets are addressed by a deep link string
     * rather than by an entity id.
     */
    fun openPlaylistOwner(captionId: String, position: Int, deepLink: String)
    fun openPackagePlaylistUser(packageId: String, packagePosition: Int, playlistId: String, playlistPosition: Int, userId: String)
    fun openUserProfile(packageId: String, position: Int, deepLink: String)

    // playbackCallbacks
    fun togglePlayback(packageId: String, packagePosition: Int, playlistId: String, playlistPosition: Int, state: PlayPauseButton.PlayState)
    /**
     * Unlike togglePlayback, these two take no package id, only the playlist id, its position and
     * the PlayPauseButton state.
     */
    fun setPlaybackIcon(playlistId: String, position: Int, state: PlayPauseButton.PlayState)
    fun setPlaybackState(playlistId: String, position: Int, state: PlayPauseButton.PlayState)
}
