/*
 * Supplies a RecyclerView with a two-column grid of album cards below a spacer, plus the span
 * lookup and item decoration that lay it out. The album adapter sits after a SpaceLineBinder
 * inside a CompositeBinder, and pagingAdapter exposes that composite, so binder offsets decide
 * both span and column. Setters push playback state, genre playlist type, items and click
 * listeners into the album adapter, and release tells the current listener the view was dismissed.
 */
package app.genre.newalbums

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.artwork.ArtworkConfig
import app.genre.comment.model.GenrePlaylistRef
import app.genre.comment.model.ProfileList
import app.album.card.AlbumCardAdapter
import app.album.card.AlbumCardView
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.liverpool.ui.common.view.PlayPauseButton

internal class GenreNewAlbumsController(context: Context) {

    private val contentImageLoader: ArtworkConfig = ArtworkConfig(context)
    private var listener: GenreNewAlbumsListener? = null

    private val albumAdapter: AlbumCardAdapter =
        AlbumCardAdapter(context, contentImageLoader) { true }

    /**
     * Order matters: the spacer comes first, so album positions start after its items, which the
     * decoration subtracts through getBinderOffset.
     */
    private val pagingSource: CompositeBinder =
        CompositeBinder(SpaceLineBinder(20), albumAdapter)

    val pagingAdapter: BinderAdapter = BinderAdapter(pagingSource)

    // Album cards are laid out two per row; every other item spans the full width.
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int =
            when (pagingSource.getBinder(position)) {
                albumAdapter -> 1
                else -> 2
            }
    }

    val itemDecoration: RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {

            private val spacingSide = context.dpToPx(16).toInt()
            private val spacingGap = context.dpToPx(12).toInt()
            private val spacingTop = context.dpToPx(4).toInt()
            private val spacingBottom = context.dpToPx(16).toInt()

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Cleared first so views that are not album cards, and views without a position,
                // get no offsets.
                outRect.setEmpty()

                // A position of -1 means the view has no adapter position, for example while it is
                // being removed; the rect then stays empty.
                val position = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return

                when (view) {
                    is AlbumCardView -> {
                        // Both sides start at the outer margin; the column check then replaces the
                        // inner side with half the gap.
                        outRect.right = spacingSide
                        outRect.left = spacingSide

                        // The column is derived from the position within the album section.
                        if ((position - pagingSource.getBinderOffset(albumAdapter)) % 2 == 0) {
                            // An even index within the album section is the left column: with an
                            // album offset of 1, position 5 gives index 4, so left stays 16dp and
                            // right becomes 6dp, which with the neighbour's 6dp left inset makes a
                            // 12dp gap.
                            outRect.right = spacingGap / 2
                        } else {
                            outRect.left = spacingGap / 2
                        }

                        outRect.top = spacingTop
                        outRect.bottom = spacingBottom
                    }
                }
            }
        }

    fun release() {
        // Does nothing when no listener has been set.
        listener?.onDismissed()
    }

    fun updatePlaybackState(state: MediaPlayingState?) {
        albumAdapter.currentMediaPlayingState = state
    }

    fun setGenre(genre: GenrePlaylistRef?) {
        // A null genre or a null genre ID leaves the adapter with no playlist type.
        albumAdapter.mediaPlaylistType = (
            genre?.getGenreId()
                ?.let { genreId ->
                    MediaPlaylistType.GenreNewAlbums(
                        genreId = genreId
                    )
                }
        )
    }

    fun setListener(newListener: GenreNewAlbumsListener?) {
        listener = newListener

        // A forwarding object is installed even when newListener is null; clicks then reach
        // nothing.
        albumAdapter.setListeners(object : AlbumCardAdapter.AlbumCardActionListener {
            override fun onItemClick(
                sharedElementViewRefs: List<TransitionViewRef>,
                albumId: String,
                position: Int,
                albumImageForAnimation: EntityImageRequest.ForAlbum
            ) {
                // The arguments are reordered: the shared element refs move from first to last to
                // match GenreNewAlbumsListener.
                newListener?.onAlbumTransitionStart(
                    albumId,
                    position,
                    albumImageForAnimation,
                    sharedElementViewRefs
                )
            }

            override fun onPlayPauseClick(albumId: String, position: Int, state: PlayPauseButton.PlayState) {
                newListener?.onPlayPauseStateChanged(
                    albumId,
                    position,
                    state
                )
            }
        })
    }

    fun setSelectedAlbum(selectedAlbum: ProfileList?) {
        albumAdapter.setItems(selectedAlbum?.profiles)
    }
}
