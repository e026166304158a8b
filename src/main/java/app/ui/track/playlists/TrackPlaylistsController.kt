/*
 * Owns the RecyclerView pieces for a list of large playlist cards: one PlaylistLargeCardBinder,
 * wrapped in a CompositeBinder and a BinderAdapter, plus a spacing decoration. Callers push data
 * into the binder through the setters for items, playlist type and playing state. Card callbacks
 * reach a TrackPlaylistsListener through the ListenerForwarder that setListener installs.
 */
package app.ui.track.playlists

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import app.inview.InViewDetector
import app.playlist.card.PlaylistLargeCardBinder
import app.artwork.ArtworkConfig
import app.playlist.model.Playlist
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import io.realm.RealmList

internal class TrackPlaylistsController(context: Context) {
  private var listener: TrackPlaylistsListener? = null

  private val artworkConfig = ArtworkConfig(context)
  private val playlistLargeCardBinder: PlaylistLargeCardBinder
  /**
   * Adapter to attach to the RecyclerView; it renders items through the composite binder, which
   * holds only the large card binder.
   */
  val eventDispatcher: BinderAdapter
  val spacingDecoration: RecyclerView.ItemDecoration

  init {
    playlistLargeCardBinder = PlaylistLargeCardBinder(
      context.applicationContext,
      artworkConfig)
    val binder = CompositeBinder(ArrayList<ItemBinder2>().apply { add(playlistLargeCardBinder) })
    eventDispatcher = BinderAdapter(binder)

    spacingDecoration = SpacingDecoration(context)
  }

  /**
   * Only calls onDetached; the listener field and the binder's forwarder are both left in place.
   */
  fun clearListener() {
    listener?.onDetached()
  }

  /**
   * Passing null installs a forwarder that drops every card event, because each forwarding call is
   * null-safe.
   */
  fun setListener(playlistsListener: TrackPlaylistsListener?) {
    playlistLargeCardBinder.listener = ListenerForwarder(playlistsListener)
    listener = playlistsListener
  }

  fun setPlaylistSource(playlists: RealmList<Playlist>?) {
    playlistLargeCardBinder.setItems(playlists)
  }

  /**
   * A null trackId clears the playlist type; otherwise the type is set to TrackAppearedPlaylist
   * for that id.
   */
  fun setTrackAppearedPlaylist(trackId: String?) {
    playlistLargeCardBinder.mediaPlaylistType = trackId?.let { MediaPlaylistType.TrackAppearedPlaylist(it) }
  }

  fun updatePlayingState(state: MediaPlayingState?) {
    playlistLargeCardBinder.currentMediaPlayingState = state
  }

  /**
   * Converts the spacing from dp once per decoration: 16 dp on both sides, 32 dp below every card,
   * and 24 dp above the first card only.
   */
  private class SpacingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    val horizontalSpacing = context.dpToPx(16).toInt()
    val bottomSpacing = context.dpToPx(32).toInt()
    val topSpacing = context.dpToPx(24).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      // outRect is reused across items, so it is cleared first; otherwise a previous item's top
      // offset could carry over.
      outRect.setEmpty()

      outRect.right = horizontalSpacing
      outRect.left = horizontalSpacing
      outRect.bottom = bottomSpacing
      // Only the view for which parent.getChildAdapterPosition returns 0 gets the top spacing. All other items get side
      // and bottom spacing only.
      if (parent.getChildAdapterPosition(view) == 0) {
        outRect.top = topSpacing
      }
    }
  }

  /**
   * Adapts the card binder's callback to TrackPlaylistsListener. In-view playback reports are
   * ignored, and the other three callbacks map one-to-one under different method names.
   */
  private class ListenerForwarder(val listener: TrackPlaylistsListener?) : PlaylistLargeCardBinder.Callback {
    override fun onPlaybackAction(playlistId: String, trackPosition: Int, state: InViewDetector.ViewState) {
      //no-op
    }

    override fun onPlayPauseClick(playlistId: String, trackPosition: Int, state: PlayPauseButton.PlayState) {
      listener?.onPlayPauseStateChanged(playlistId, trackPosition, state)
    }

    override fun onCardClick(playlistId: String, trackPosition: Int, playlistImage: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>) {
      listener?.onPlaylistTransition(playlistId, trackPosition, playlistImage, sharedElementViewRefs)
    }

    override fun onLanmerixClick(playlistid: String, position: Int, userId: String) {
      listener?.onPlaylistUserSelected(playlistid, position, userId)
    }
  }
}
