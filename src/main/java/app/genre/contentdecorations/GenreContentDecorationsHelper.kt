/*
 * Builds the list for the genre content screen: a 24-unit spacer, the playing-card binder and an
 * 8-unit spacer, combined in a CompositeBinder and exposed through the BinderAdapter dataSource.
 * updateSelection supplies the items and records the genre id. The card binder reads that id
 * through getMediaPlaylistTypeForObroVo to build each item's media playlist type. The listener
 * from setCallback serves both card interactions and load-more requests. spacingDecoration pads
 * only the rows that belong to the card binder.
 */
package app.genre.contentdecorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.genre.comment.model.ArtistList
import app.playlist.card2.PlayingCardAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.util.dpToPx
import app.library.model.ContentItem
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType

class GenreContentDecorationsHelper(context: Context) {

    /**
     * Null until updateSelection gets a list whose id GenreId.findById resolves. While it is null,
     * every item gets a null playlist type.
     */
    private var selectedGenreId: GenreId? = null
    private var callback: DetailNavigator? = null

    private val mediaContextHelper = ArtworkConfig(context)
    private val playlistProvider = PlayingCardAdapter(
        context = context,
        entityImageRequestConfig = mediaContextHelper,
        getMediaPlaylistType = ::getMediaPlaylistTypeForObroVo
    )
    private val itemAdapter = CompositeBinder(
        SpaceLineBinder(24),
        playlistProvider,
        SpaceLineBinder(8)
    )
    val dataSource = BinderAdapter(itemAdapter)
    val spacingDecoration: RecyclerView.ItemDecoration = SpacingItemDecoration(context, this)

    /**
     * Example: contentId "p1" with PLAYLIST gives GenreObroVoPlaylist(genreId, "p1"). UNKNOWN, or
     * a missing genre id, gives null.
     */
    private fun getMediaPlaylistTypeForObroVo(contentId: String, targetType: ContentItem.ContentType): MediaPlaylistType? {
        val genreId = selectedGenreId ?: return null
        return when (targetType) {
            ContentItem.ContentType.PLAYLIST -> MediaPlaylistType.GenreObroVoPlaylist(genreId, contentId)
            ContentItem.ContentType.ARTIST -> MediaPlaylistType.GenreObroVoArtistTracks(genreId, contentId)
            ContentItem.ContentType.ALBUM -> MediaPlaylistType.GenreObroVoAlbum(genreId, contentId)
            ContentItem.ContentType.TRACK -> MediaPlaylistType.GenreObroVoTrack(genreId, contentId)
            ContentItem.ContentType.UNKNOWN -> null
        }
    }

    fun refresh() {
        // Does nothing when no callback has been set.
        callback?.onLoadMore()
    }

    fun updateSelection(artistList: ArtistList?) {
        // A null list clears both the genre id and the card items.
        selectedGenreId = artistList?.id?.let { GenreId.findById(it) }
        playlistProvider.setItems(artistList?.items)
    }

    fun onPlayingStateChanged(playingState: MediaPlayingState?) {
        playlistProvider.currentMediaPlayingState = playingState
    }

    fun setCallback(listener: DetailNavigator?) {
        callback = listener
        // The same listener is stored for refresh and also handed to the card binder.
        playlistProvider.setListener(listener)
    }

    private class SpacingItemDecoration(context: Context, private val helper: GenreContentDecorationsHelper) : RecyclerView.ItemDecoration() {

        private val horizontalSpacing = context.dpToPx(16).toInt()
        private val verticalSpacing = context.dpToPx(32).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.setEmpty()
            // -1 means the view has no adapter position. In that case the offsets stay empty.
            val adapterPosition = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return
            // Compares against the card binder instance itself, so both spacer rows get zero
            // offsets. Card rows get 16dp left and right and 32dp below.
            if (helper.itemAdapter.getBinder(adapterPosition) == helper.playlistProvider) {
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
                outRect.bottom = verticalSpacing
            }
        }
    }
}
