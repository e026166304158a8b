/*
 * FrameLayout that inflates a comments list and hands its logic to a GenreCommentsController. The
 * init block creates the controller, inflates the layout into this view, and wires the
 * controller's adapter, decoration and load-more paging into the RecyclerView. After that, each
 * setter forwards data to the controller, except mini-player state, which goes to the binding.
 * release works on the paging listener kept from init.
 */
package fm.awa.liverpool.ui.genre.comments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.genre.comment.model.CommentFilterList
import app.genre.comment.model.GenrePlaylistRef
import app.ui.binding.MiniPlayerStateBinding3
import app.ui.paging.EndlessScrollListener
import app.ui.util.addPagingListenerWithFlag
import app.ui.util.disableItemAnimations
import app.core.ui.feature.genre.comments.GenreCommentsController
import app.genre.comments.PlaybackNavigator
import androidx.databinding.DataBindingUtil
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortGenreCommentsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

  private val binding: MiniPlayerStateBinding3
  private val presenter: GenreCommentsController

  private var pager: EndlessScrollListener? = null

  init {
    // The controller must exist before the recycler setup below, because that setup takes its
    // itemDecoration and adapter.
    presenter = GenreCommentsController(context)
    // Passing true attaches the inflated layout as this view's child. The local binding shadows
    // the field until the field is assigned at the end of init.
    val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.genre_comments_view, this, true) as MiniPlayerStateBinding3

    with(binding.recyclerView.disableItemAnimations()) {
      val layoutManager = LinearLayoutManager(context)

      this.layoutManager = layoutManager
      addItemDecoration(presenter.itemDecoration)
      adapter = presenter.adapter
      setHasFixedSize(true)

      // The returned listener is stored for release. Reaching the paging trigger asks the
      // controller for more comments through loadMore.
      pager = addPagingListenerWithFlag(layoutManager, false) { _, _ -> presenter.loadMore() }
    }

    this.binding = binding
  }

  fun release() {
    // The safe call does nothing if no listener was stored.
    pager?.rearmDownTrigger()
  }

  fun setComments(commentFilterList: CommentFilterList?) {
    presenter.setComments(commentFilterList)
  }

  fun setCurrentMediaPlayingState(currentMediaPlayingState: MediaPlayingState?) {
    presenter.setCurrentMediaPlayingState(currentMediaPlayingState)
  }

  fun setGenre(genre: GenrePlaylistRef?) {
    presenter.setGenre(genre)
  }

  fun setListener(listener: PlaybackNavigator?) {
    presenter.setListener(listener)
  }

  fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
    // Unlike the other setters, this updates the binding directly rather than the controller.
    this.binding.setState(miniPlayerState)
  }
}
