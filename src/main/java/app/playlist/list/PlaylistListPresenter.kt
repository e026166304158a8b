/*
 * Builds the adapter and item decoration for a ranked playlist list and forwards its scroll and
 * click events to a PlaylistScroller.Listener. The adapter chains a 144 spacer, the
 * RankedPlaylistAdapter section and a 16 spacer. The section has no callbacks from this class
 * until setListener runs. setPlaylistData and setPlayingState push state straight into the
 * section.
 */
package app.playlist.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.ranking.model.TrackStats
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.events.RealmPage
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.common.view.SectionHeaderView
import app.home.trends.RankedPlaylistAdapter
import app.home.trends.RankedPlaylistCardView

class PlaylistListPresenter(context: Context) {

  /**
   * 144 dp converted to pixels; each scroll report sends it along with the position.
   */
  private val itemWidth = context.dpToPx(144).toInt()

  private val imageLoader = ArtworkConfig(context)

  private var listener: PlaylistScroller.Listener? = null

  private val playlistSection = RankedPlaylistAdapter(context, imageLoader).apply {
    mediaPlaylistType = MediaPlaylistType.RankedPlaylist
  }

  val adapter = BinderAdapter(
    CompositeBinder(
      ArrayList<ItemBinder2>().apply {
        // Spacers bracket the playlist section, so it is the middle binder of three.
        add(SpaceLineBinder(144))
        add(playlistSection)
        add(SpaceLineBinder(16))
      }
    )
  )

  val itemDecoration = object : RecyclerView.ItemDecoration() {
    private val horizontalPadding = context.dpToPx(16).toInt()
    private val bottomPadding = context.dpToPx(24).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      // The Rect is cleared first so it keeps no earlier offsets. Section headers keep zero
      // offsets, cards get bottom padding plus horizontal padding, and every other view gets only
      // horizontal padding.
      outRect.setEmpty()
      when (view) {
        is SectionHeaderView -> return
        is RankedPlaylistCardView -> outRect.bottom = bottomPadding
      }
      outRect.right = horizontalPadding
      outRect.left = horizontalPadding
    }
  }

  fun notifyItemPosition(position: Int) {
    listener?.onScrolled(position, itemWidth)
  }

  fun setPlayingState(state: MediaPlayingState?) {
    playlistSection.currentMediaPlayingState = state
  }

  fun setListener(listener: PlaylistScroller.Listener?) {
    this.listener = listener
    // The callbacks capture the parameter, not the field. Calling setListener again replaces them,
    // and passing null makes every click a no-op.
    playlistSection.callbacks = object : RankedPlaylistAdapter.RankedPlaylistCallbacks {
      override fun onLanmerixClicked(playlistId: String, position: Int, lanmerixId: String) {
        listener?.onPlaylistSelected(playlistId, position, lanmerixId)
      }

      override fun onPlaylistClicked(
        playlistId: String,
        position: Int,
        value: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
      ) {
        listener?.onPlaylistImageSelected(playlistId, position, value, sharedElementViewRefs)
      }

      override fun onPlayPauseClicked(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
        // The listener takes position before playlistId, so the order is swapped from the
        // callback's.
        listener?.onPlayPauseClicked(position, playlistId, state)
      }
    }
  }

  fun setPlaylistData(trackStats: TrackStats?) {
    // Null trackStats or null tracks yields null, which is passed on to setItems as is.
    val albumList = trackStats?.tracks?.let { RealmPage(it, 100L) }
    playlistSection.setItems(albumList?.results)
  }

  /**
   * Member extension, usable only within this class's scope; position 0 becomes 1.
   */
  fun Int.toOneBased() = this + 1

  companion object;
}
