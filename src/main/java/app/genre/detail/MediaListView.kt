/*
 * Declares the callbacks a genre detail list hands to its rows and items. It extends the genre
 * ranking listener and the comment action callback. It adds methods for items being viewed,
 * clicked or having their menu opened, and setters that take a play state. It also adds list-level
 * calls for refreshing, scrolling, closing and checking login.
 */
package app.genre.detail

import app.comment.reply.CommentSummaryAdapter
import app.genre.ui.GenreRankingAdapter
import app.inview.InViewDetector
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.radio.StationPlayingStateView

/**
 * An implementer must also satisfy every member of GenreRankingAdapter.Listener and
 * CommentSummaryAdapter.CommentActionCallback, so one object can be passed wherever either of
 * those is expected.
 */
interface MediaListView :
    GenreRankingAdapter.Listener,
    CommentSummaryAdapter.CommentActionCallback {
    /**
     * Carries the item id along with its position and InViewDetector.ViewState, unlike
     * showOptionsSheet, which receives only the view state.
     */
    fun showMoreOptions(
        itemId: String,
        position: Int,
        viewState: InViewDetector.ViewState,
    )

    /**
     * Section click callbacks carry sectionId, and this one also subSectionId; imageRequest may be
     * null, while sharedElementViewRefs is a non-null list that may still be empty.
     */
    fun onSectionPlaylistClicked(
        sectionId: String,
        subSectionId: String,
        playlistId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>,
    )

    fun onSectionArtistViewed(
        sectionId: String,
        artistId: String,
        position: Int,
        viewState: InViewDetector.ViewState,
    )

    fun onSectionArtistClicked(
        sectionId: String,
        artistId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForArtist?,
        sharedElementViewRefs: List<TransitionViewRef>,
    )

    /**
     * Two track setters exist: this one takes only id, position and state, while setTrackPlayState
     * also takes trackName and artistId.
     */
    fun setTrackPlayingState(
        trackId: String,
        position: Int,
        playState: PlayPauseButton.PlayState,
    )

    fun onSectionAlbumViewed(
        sectionId: String,
        albumId: String,
        position: Int,
        viewState: InViewDetector.ViewState,
    )

    fun onPlaylistClicked(
        playlistId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>,
    )

    fun refreshList()

    fun onSectionPlaylistViewed(
        sectionId: String,
        playlistId: String,
        position: Int,
        viewState: InViewDetector.ViewState,
    )

    fun finishView()

    fun setTrackPlayState(
        trackId: String,
        trackName: String,
        artistId: String,
        position: Int,
        playState: PlayPauseButton.PlayState,
    )

    fun onEssentialsPlaylistClicked(
        playlistId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>,
    )

    fun showOptionsSheet(viewState: InViewDetector.ViewState)

    fun onAlbumViewed(
        albumId: String,
        position: Int,
        viewState: InViewDetector.ViewState,
    )

    /**
     * subSectionId is nullable here, whereas onSectionAlbumMenuClicked requires one, so
     * implementations must handle a null sub-section id for track menus.
     */
    fun onSectionTrackMenuClicked(
        sectionId: String,
        subSectionId: String?,
        trackId: String,
        position: Int,
    )

    fun setAlbumPlayState(
        albumId: String,
        albumName: String,
        artistId: String,
        position: Int,
        playState: PlayPauseButton.PlayState,
    )

    fun onPlaylistViewed(
        playlistId: String,
        position: Int,
        viewState: InViewDetector.ViewState,
    )

    fun setPlaylistPlayState(
        playlistId: String,
        playlistName: String,
        userId: String,
        position: Int,
        playState: PlayPauseButton.PlayState,
    )

    /**
     * Nested playlist callbacks carry sectionId and two separate indices, sectionPosition and
     * position; this one also passes the current PlayState with the click.
     */
    fun onNestedPlaylistPlayButtonClicked(
        sectionId: String,
        sectionPosition: Int,
        playlistId: String,
        position: Int,
        playState: PlayPauseButton.PlayState,
    )

    /**
     * Reports the visible part of the list as a start and a count; for example, 4 and 6 describe
     * positions 4 through 9.
     */
    fun onScrolled(
        firstVisibleItemPosition: Int,
        visibleItemCount: Int,
    )

    fun onNestedPlaylistClicked(
        sectionId: String,
        sectionPosition: Int,
        playlistId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>,
    )

    fun setArtistPlayState(
        artistId: String,
        position: Int,
        playState: PlayPauseButton.PlayState,
    )

    fun onCommentsViewed(viewState: InViewDetector.ViewState)

    fun onTrackViewed(
        trackId: String,
        position: Int,
        viewState: InViewDetector.ViewState,
    )

    fun onSectionTrackViewed(
        sectionId: String,
        trackId: String,
        position: Int,
        viewState: InViewDetector.ViewState,
    )

    /**
     * Stations use StationPlayingStateView.State rather than PlayPauseButton.PlayState, so their
     * state values come from a different type than the other setters.
     */
    fun setStationPlayingState(
        stationId: String,
        position: Int,
        state: StationPlayingStateView.State,
    )

    fun onSectionAlbumMenuClicked(
        sectionId: String,
        subSectionId: String,
        albumId: String,
        position: Int,
    )

    fun onNewAlbumsViewed(viewState: InViewDetector.ViewState)

    fun onStationViewed(
        stationId: String,
        position: Int,
        viewState: InViewDetector.ViewState,
    )

    /**
     * Unlike the playlist and artist click callbacks, imageRequest here is non-null and typed
     * ForAlbum, so callers must always supply one.
     */
    fun onAlbumClicked(
        albumId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForAlbum,
        sharedElementViewRefs: List<TransitionViewRef>,
    )

    /**
     * imageRequest is the general EntityImageRequest type, not a per-entity subtype, and may be
     * null.
     */
    fun onSectionTrackClicked(
        sectionId: String,
        subSectionId: String,
        trackId: String,
        position: Int,
        imageRequest: EntityImageRequest?,
        sharedElementViewRefs: List<TransitionViewRef>,
    )

    fun onSectionAlbumClicked(
        sectionId: String,
        subSectionId: String,
        albumId: String,
        position: Int,
        imageRequest: EntityImageRequest.ForAlbum,
        sharedElementViewRefs: List<TransitionViewRef>,
    )

    /**
     * Takes a generic mediaId instead of a typed track, album or playlist id.
     */
    fun setPlayButtonState(
        mediaId: String,
        position: Int,
        playState: PlayPauseButton.PlayState,
    )

    fun onEssentialsViewed(viewState: InViewDetector.ViewState)

    fun checkLogin()

    fun onNestedPlaylistViewed(
        sectionId: String,
        sectionPosition: Int,
        playlistId: String,
        position: Int,
        viewState: InViewDetector.ViewState,
    )

    fun setStationPlayState(
        stationId: String,
        stationType: String,
        userId: String,
        position: Int,
        playState: PlayPauseButton.PlayState,
    )

    fun clearSelection()
}
