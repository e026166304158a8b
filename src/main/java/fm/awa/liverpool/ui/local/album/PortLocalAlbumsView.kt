/*
 * Shows the local albums list with an index scroller and a mini player. A
 * LocalAlbumsListController owns the adapter and the item decoration, and callers push playing
 * state, the listener and filter state into it. setViewData also sets the binding's isPlaying flag
 * and the scroller's visibility from whether there are items, and forces a full rebind whenever
 * that flag flips.
 */
package fm.awa.liverpool.ui.local.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import app.ui.binding.MiniPlayerBinding18
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.localalbums.LocalAlbumsFilterState
import app.localalbums.LocalAlbumsListController
import app.localalbums.LocalAlbumsListener

class PortLocalAlbumsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter: LocalAlbumsListController = LocalAlbumsListController(context)

    private val binding: MiniPlayerBinding18 = DataBindingUtil.inflate<MiniPlayerBinding18>(
        LayoutInflater.from(context), R.layout.local_albums_view, this, true
    ).apply {
        recyclerView.disableItemAnimations().apply {
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            setHasFixedSize(true)
            addItemDecoration(presenter.itemDecoration)
        }
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.updatePlayingState(mediaPlayingState)
    }

    fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setListener(listener: LocalAlbumsListener?) {
        presenter.bindListener(listener)
        // The same listener goes to both the adapter's items and the layout's own bindings.
        binding.setListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setViewData(viewData: LocalAlbumsFilterState?) {
        // This is compared before isPlaying is overwritten below, and a null viewData counts as
        // having no items. For example, isPlaying true with a null viewData gives true, so the
        // adapter is rebound even though nothing else was updated.
        val playingChanged = binding.isPlaying != viewData?.hasItems.orFalse()

        viewData?.let {
            presenter.setAlbums(it.items)

            binding.apply {
                isPlaying = it.hasItems
                indexScroller.setVisibilitySmooth(it.hasItems)
            }

            presenter.setSelectionMode(it.hasItems)

            // The branches are checked in order, so an empty list without a query shows the empty
            // state before the query case is considered.
            when {
                it.isEmptyWithoutQuery -> presenter.showEmpty()
                it.isEmptyWithQuery -> presenter.showSearchResults(it.searchText)
                else -> presenter.showAlbums()
            }
        }

        // Rebind every item when the flag has changed
        if (playingChanged) binding.recyclerView.adapter?.run { notifyDataSetChanged() }
    }
}
