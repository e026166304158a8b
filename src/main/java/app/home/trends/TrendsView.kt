package app.home.trends

import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.feed.ui.SubscriptionAppealCardItem
import app.inview.InViewDetector

/**
 * Callbacks for the trends screen: clicks on tracks, artists, albums, playlists, lanmerix and
 * collections, playback toggles, and the refresh, retry and load-more list actions. Extending
 * SubscriptionAppealCardItem.Listener means any implementer must also handle that card's
 * callbacks.
 */
interface TrendsView :
    SubscriptionAppealCardItem.Listener {
    fun onRankingPlaylistUserClick(playlistId: String, index: Int, userId: String)

    /**
     * The viewState comes from InViewDetector and describes the item the user acted on, alongside
     * its position in the list.
     */
    fun onTrackPlayed(position: Int, viewState: InViewDetector.ViewState)

    fun onTrackShareClick(viewState: InViewDetector.ViewState)

    fun onTrackLikeClick(viewState: InViewDetector.ViewState)

    fun onTrackTitleClick(trackId: String, position: Int, viewState: InViewDetector.ViewState)

    fun onTrackArtistClick(artistId: String, artistName: String, position: Int, viewState: InViewDetector.ViewState)

    fun onTrackRemoveClick(viewState: InViewDetector.ViewState)

    fun onArtistClick(artistId: String, artistName: String, position: Int)

    /**
     * Same parameter shape as TrendsNavigation.ToLanmerixCharts and ToRankedPlaylists: a nullable
     * image request plus a non-null list of transition refs.
     */
    fun onCollectionImageClick(imageRequest: EntityImageRequest?, sharedElementViewRefs: List<TransitionViewRef>)

    fun onPlaylistImageClick(imageRequest: EntityImageRequest?, sharedElementViewRefs: List<TransitionViewRef>)

    /**
     * forPlaylist narrows the image request to the playlist variant and may be null; the refs list
     * is always supplied.
     */
    fun onPlaylistClick(
        playlistId: String,
        position: Int,
        forPlaylist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    )

    fun onLanmerixClick(lanmerixId: String, lanmerixName: String, position: Int)

    fun onAlbumClick(albumId: String, albumName: String, position: Int)

    fun onTrackDownloadClick(viewState: InViewDetector.ViewState)

    fun onTrackMoreClick(viewState: InViewDetector.ViewState)

    /**
     * playState is the button's state when the click is reported, along with the track id and its
     * position.
     */
    fun onPlayPauseClick(position: Int, trackId: String, playState: PlayPauseButton.PlayState)

    fun onRefresh()

    fun onRetry()

    fun onRetryClick()

    /**
     * Takes no arguments, so the implementer has to track paging state itself.
     */
    fun onLoadMore()
}
