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
import fm.awa.data.content_decoration.entity.ObroVo
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType

class GenreContentDecorationsHelper(context: Context) {

    private var selectedGenreId: GenreId? = null
    private var callback: DetailNavigator? = null

    private val mediaContextHelper = ArtworkConfig(context)
    private val playlistProvider = PlayingCardAdapter(
        context = context,
        helper = mediaContextHelper,
        itemMediaPlaylistTypeProvider = ::getMediaPlaylistTypeForObroVo
    )
    /**
     * Row order is the 24 spacer, then the playlist items, then the 8 spacer.
     */
    private val itemAdapter = CompositeBinder(
        SpaceLineBinder(24),
        playlistProvider,
        SpaceLineBinder(8)
    )
    val dataSource = BinderAdapter(itemAdapter)
    val spacingDecoration: RecyclerView.ItemDecoration = SpacingItemDecoration(context, this)

    private fun getMediaPlaylistTypeForObroVo(contentId: String, targetType: ObroVo.TargetType): MediaPlaylistType? {
        // Returns null until updateSelection has set a known genre, the same result an UNKNOWN
        // target gives, so items get no playlist type before a genre is chosen.
        val genreId = selectedGenreId ?: return null
        return when (targetType) {
            ObroVo.TargetType.PLAYLIST -> MediaPlaylistType.GenreObroVoPlaylist(genreId, contentId)
            ObroVo.TargetType.ARTIST -> MediaPlaylistType.GenreObroVoArtistTracks(genreId, contentId)
            ObroVo.TargetType.ALBUM -> MediaPlaylistType.GenreObroVoAlbum(genreId, contentId)
            ObroVo.TargetType.TRACK -> MediaPlaylistType.GenreObroVoTrack(genreId, contentId)
            ObroVo.TargetType.UNKNOWN -> null
        }
    }

    fun refresh() {
        callback?.refresh()
    }

    fun updateSelection(artistList: ArtistList?) {
        // Set before setItems so any type lookup made for the new items uses the new genre. A null
        // list clears both the genre and the items.
        selectedGenreId = artistList?.id?.let { GenreId.findById(it) }
        playlistProvider.setItems(artistList?.items)
    }

    fun onPlayingStateChanged(playingState: MediaPlayingState?) {
        playlistProvider.setPlayingState(playingState)
    }

    fun setCallback(listener: DetailNavigator?) {
        callback = listener
        playlistProvider.setListener(listener)
    }

    private class SpacingItemDecoration(context: Context, private val helper: GenreContentDecorationsHelper) : RecyclerView.ItemDecoration() {

        /**
         * Converted once and truncated to whole pixels.
         */
        private val horizontalSpacing = context.dpToPx(16).toInt()
        private val verticalSpacing = context.dpToPx(32).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The RecyclerView reuses outRect, so it is cleared first. Otherwise spacer rows could
            // keep offsets from an earlier call.
            outRect.setEmpty()
            // A view being removed or not yet bound reports -1. It then keeps an empty rect.
            val adapterPosition = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return
            // Only rows from playlistProvider get padding. The 24 and 8 spacer rows get none.
            if (helper.itemAdapter.getBinder(adapterPosition) == helper.playlistProvider) {
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
                outRect.bottom = verticalSpacing
            }
        }
    }
}
