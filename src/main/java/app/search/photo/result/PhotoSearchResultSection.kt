/*
 * Builds one RecyclerView adapter for the photo-search result screen from a fixed chain of
 * binders: a spacer as tall as the action bar, the playlist header and cards, the tag header and
 * tag line, then a presenter between two 40 dp spacers. The caller passes one listener to the
 * card, tag and presenter parts through bindListener. It pushes results through bindSearchResult
 * and playback changes through onPlayingStateChanged. The exposed item decoration pads only
 * playlist card views.
 */
package app.search.photo.result

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.search.photo.SearchWithAnotherSectionPresenter
import app.search.ui.PlaylistLargeCardAdapter
import app.search.ui.SearchTagLineAdapter
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.ui.util.getActionBarHeightDp
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.search.dto.PhotoSearchResult
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardView

class PhotoSearchResultSection(context: Context) {

    private val artworkConfig = ArtworkConfig(context)

    private val playlistHeader = SectionHeaderBinder(
        title = context.getString(R.string.search_from_photo_result_playlist_header),
        padding = Padding.FACTORY.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_32,
            bottomId = fm.awa.liverpool.R.dimen.padding_4
        )
    )
    private val playlistAdapter = PlaylistLargeCardAdapter(artworkConfig, MediaPlaylistType.SearchFromPhotoPlaylist)

    private val tagHeader = SectionHeaderBinder(
        title = context.getString(R.string.search_from_photo_result_tag_header),
        padding = Padding.FACTORY.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_20,
            bottomId = fm.awa.liverpool.R.dimen.padding_16
        )
    )
    private val tagLineAdapter = SearchTagLineAdapter()

    private val presenter = SearchWithAnotherSectionPresenter()

    /**
     * The list order is the on-screen order, so moving an entry here moves that block on screen.
     */
    val adapter = BinderAdapter(
        CompositeBinder(
            arrayListOf(
                SpaceLineBinder(heightDp = context.getActionBarHeightDp()),
                playlistHeader,
                playlistAdapter,
                tagHeader,
                tagLineAdapter,
                SpaceLineBinder(heightDp = 40),
                presenter,
                SpaceLineBinder(heightDp = 40),
            ),
        ),
    )

    val itemDecoration: RecyclerView.ItemDecoration = PlaylistCardItemDecoration(context)

    fun onPlayingStateChanged(newState: MediaPlayingState?) {
        // Only the playlist adapter receives the playing state; the tag line and presenter never
        // see it.
        playlistAdapter.currentMediaPlayingState = newState
    }

    /**
     * The value, null included, is assigned unchanged to all three parts; headers and spacers take
     * no listener.
     */
    fun bindListener(listener: SearchFromPhotoResultListener?) {
        playlistAdapter.listener = listener
        tagLineAdapter.listener = listener
        presenter.listener = listener
    }

    fun bindSearchResult(searchResult: PhotoSearchResult.Success?) {
        // Each header is shown only when its list has items. A null result or list gives a null
        // Boolean that orFalse() resolves. For example, 0 playlists and 3 tags hide the playlist
        // header but show the tag header.
        playlistHeader.visibility = searchResult?.playlists?.isNotEmpty().orFalse()
        // The possibly null list is handed over unchanged, separately from the header visibility.
        playlistAdapter.searchPlaylists = searchResult?.playlists

        tagHeader.visibility = searchResult?.tags?.isNotEmpty().orFalse()
        tagLineAdapter.searchTags = searchResult?.tags
    }

    /** Adds spacing around playlist cards only; every other item gets no offset. */
    class PlaylistCardItemDecoration(
        private val context: Context,
    ) : RecyclerView.ItemDecoration() {
        /**
         * These pixel sizes are computed once, at construction, from dp values and truncated to
         * Int.
         */
        private val topSpacing: Int = context.dpToPx(12).toInt()
        private val bottomSpacing: Int = context.dpToPx(20).toInt()
        private val horizontalSpacing: Int = context.dpToPx(16).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The Rect is emptied after super, so no offset set there stays on non-card items.
            outRect.setEmpty()

            // The match is on the view's class, not its adapter position. Each card gets 16 dp on
            // the left and right, 12 dp above and 20 dp below, so stacked cards end up 32 dp
            // apart.
            if (view is PlaylistLargeCardView) {
                outRect.top = topSpacing
                outRect.bottom = bottomSpacing
                outRect.right = horizontalSpacing
                outRect.left = horizontalSpacing
            }
        }
    }
}
