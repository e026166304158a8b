/*
 * FrameLayout that shows a list backed by a GenreContentDecorationsHelper. The init block builds
 * the helper, inflates the layout into this view, and connects the helper's dataSource, spacing
 * decoration and paging callback to the RecyclerView. The public setters pass selection data,
 * playing state and the navigator to the helper. Mini-player state is set on the binding.
 */
package fm.awa.liverpool.ui.genre.content_decorations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.genre.comment.model.ArtistList
import app.ui.binding.SharedRecyclerBinding3
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.genre.contentdecorations.DetailNavigator
import app.genre.contentdecorations.GenreContentDecorationsHelper
import androidx.databinding.DataBindingUtil
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortGenreContentDecorationsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

  private val binding: SharedRecyclerBinding3
  private val presenter: GenreContentDecorationsHelper

  init {
    // The helper is created first because the recycler setup takes spacingDecoration and
    // dataSource from it.
    presenter = GenreContentDecorationsHelper(context)
    val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.genre_content_decorations_view, this, true) as SharedRecyclerBinding3


    with(binding.recyclerView.disableItemAnimations()) {
      val layoutManager = LinearLayoutManager(context)

      this.layoutManager = layoutManager
      addItemDecoration(presenter.spacingDecoration)
      adapter = presenter.dataSource
      setHasFixedSize(true)

      // The paging listener is not kept, so this view has no release step. Each paging trigger
      // calls the helper's refresh.
      addPagingListener(layoutManager) { _, _ -> presenter.refresh() }
    }



    this.binding = binding
  }

  fun setContentDecorations(contentDecorations: ArtistList?) {
    presenter.updateSelection(contentDecorations)
  }

  fun setCurrentMediaPlayingState(currentMediaPlayingState: MediaPlayingState?) {
    presenter.onPlayingStateChanged(currentMediaPlayingState)
  }

  fun setListener(listener: DetailNavigator?) {
    presenter.setCallback(listener)
  }

  fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
    // This is the only setter that bypasses the helper and updates the binding.
    binding.setMiniPlayerState(miniPlayerState)
  }
}
