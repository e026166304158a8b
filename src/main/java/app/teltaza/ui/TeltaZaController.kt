/*
 * Builds a RecyclerView adapter for one chart section: a top spacer, a header, large playlist
 * cards tagged TopSongPlaylist, then a bottom spacer, plus a decoration that pads only the cards.
 * Callers feed data through updatePlaylists and setPlayingState, and receive card events by
 * setting listener, which is wrapped so the binder's callback names map onto PlaylistCardActions.
 */
package app.teltaza.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.playlist.model.Playlist
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.inview.InViewDetector
import app.playlist.card.PlaylistLargeCardBinder
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardView
import io.realm.RealmList

internal class TeltaZaController(context: Context) {

    private val cardImageLoader = ArtworkConfig(context)

    /**
     * Hidden or shown by updatePlaylists depending on whether there are playlists.
     */
    private val topSongsSection = SectionHeaderBinder(
        context.getString(R.string.music_charts_top_song_playlists_title),
        Padding.fromResourceIds(context, spaceId = fm.awa.liverpool.R.dimen.padding_16)
    )

    private val playlistCards = PlaylistLargeCardBinder(context, cardImageLoader, true).apply {
        mediaPlaylistType = MediaPlaylistType.TopSongPlaylist
    }

    /**
     * Binder order is on-screen order; the last spacer gets 16 / 2, which is 8.
     */
    val adapter = BinderAdapter(CompositeBinder(mutableListOf(
        SpaceLineBinder(24),
        topSongsSection,
        playlistCards,
        SpaceLineBinder(16 / 2)
    )))

    /**
     * Not attached here; the host must add it to its RecyclerView.
     */
    val itemDecoration: RecyclerView.ItemDecoration = SpacingDecoration(context)

    /**
     * A null value clears the binder's listener; any other value is wrapped in a new
     * PlaylistCardEventListener on each assignment.
     */
    var listener: PlaylistCardActions? = null
        set(value) {
            field = value
            playlistCards.listener = value?.let(::PlaylistCardEventListener)
        }

    fun setPlayingState(state: MediaPlayingState?) {
        playlistCards.currentMediaPlayingState = state
    }

    fun updatePlaylists(playlists: RealmList<Playlist>?) {
        // Null and empty lists both hide the header: null?.isEmpty() is null and [] gives true,
        // neither equals false; a list of three gives false == false, so the header shows.
        topSongsSection.visibility = playlists?.isEmpty() == false
        // A null list is passed through to the binder unchanged.
        playlistCards.setItems(playlists)
    }

    /**
     * Forwards three binder callbacks to PlaylistCardActions with arguments unchanged;
     * onPlaybackAction has no counterpart and is dropped.
     */
    private class PlaylistCardEventListener(
        private val callback: PlaylistCardActions
    ) : PlaylistLargeCardBinder.Callback {

        /**
         * The user-click callback on the binder side is named onLanmerixClick.
         */
        override fun onLanmerixClick(playlistId: String, position: Int, userId: String) {
            callback.onUserClick(playlistId, position, userId)
        }

        override fun onCardClick(
            playlistId: String,
            position: Int,
            imageRequest: EntityImageRequest.ForPlaylist?,
            sharedElementViewRefs: List<TransitionViewRef>
        ) {
            callback.onPlaylistImageClick(playlistId, position, imageRequest, sharedElementViewRefs)
        }

        override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
            callback.onPlaybackStateChanged(playlistId, position, state)
        }

        override fun onPlaybackAction(playlistId: String, position: Int, state: InViewDetector.ViewState) {
            // do nothing
        }
    }

    /**
     * Only PlaylistLargeCardView items get offsets: 16 dp on each side and 32 dp below; headers
     * and spacers get none.
     */
    private class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

        /**
         * The dp values are converted once at construction and truncated to whole pixels.
         */
        private val sideSpacing = context.dpToPx(16).toInt()
        private val bottomSpacing = context.dpToPx(32).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Reset first so non-card views get zero offsets whatever outRect held before.
            outRect.setEmpty()
            if (view is PlaylistLargeCardView) {
                outRect.bottom = bottomSpacing
                outRect.left = sideSpacing
                outRect.right = sideSpacing
            }
        }
    }
}
