/*
 * Shows albums to choose from in a RecyclerView with an index scroller. AlbumSelectController
 * supplies the adapter and item decoration, and this view wires them in at construction and then
 * forwards listener and state updates to the controller. setViewData pushes the sort, filter and
 * albums to the controller and picks whether to show only the empty message, the sort and filter,
 * or the name filter alone. It also toggles the alphabetical index and rebinds the whole adapter
 * when that mode flips. Through IndexLabelHost, the index scroller can move the list.
 */
package fm.awa.liverpool.ui.edit_playlist.add.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.IndexScrollerListBinding2
import f.a.g.p.r.editplaylist.favoritealbum.AlbumSelectController
import f.a.g.p.r.editplaylist.favoritealbum.IndexLabelHost
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R

class PortEditPlaylistAddFromAlbumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IndexLabelHost {
    private val presenter = AlbumSelectController(context)

    private val binding = DataBindingUtil.inflate<IndexScrollerListBinding2>(LayoutInflater.from(context), R.layout.edit_playlist_add_from_album_view, this, true).apply {
        // setHasFixedSize tells RecyclerView that changes to the adapter's content do not change
        // its own size, so it can skip relayout of itself.
        recyclerView.disableItemAnimations().run {
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            setHasFixedSize(true)
            addItemDecoration(presenter.itemDecoration)
        }
    }

    /**
     * Jumps to the position without animation.
     */
    override fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingBottom(bottom: Int) {
        binding.setCount(bottom)
    }

    fun setListener(listener: IndexLabelHost.AlbumSelectCallbacks?) {
        binding.apply {
            setModel(listener)
        }
        presenter.setSelectionListener(listener)
    }

    /**
     * データをセット
     */
    fun setViewData(viewData: IndexLabelHost.AlbumSelectState?) {
        // Both updates run before they are combined, so the filter update is never skipped by
        // short-circuiting; a full adapter refresh is requested only if either one reports a
        // change.
        val sortChanged = presenter.updateSortSetting(viewData?.sortSetting)
        val filterChanged = presenter.updateAlbumNameFilter(viewData?.keyword)
        val adapterUpdateRequired = sortChanged || filterChanged
        presenter.setAlbums(viewData?.albums, adapterUpdateRequired)

        // レイアウト切り替え制御
        val changeLayout = (binding.isFavorite != viewData?.isAlphabeticalSortWithAlbums.orFalse())

        if (viewData != null) {
            // Example: no albums and no filter shows the empty message only; no albums with a
            // filter keeps sort and filter visible; otherwise only the name filter is shown.
            when {
                viewData.isEmptyWithoutFilter -> {
                    presenter.showEmptyMessageOnly()
                }
                viewData.isEmptyWithFilter -> {
                    presenter.showSortAndFilter()
                }
                else -> {
                    presenter.showAlbumNameFilterOnly()
                }
            }

            binding.setFavorite(viewData.isAlphabeticalSortWithAlbums)
            binding.scroller.setVisibilitySmooth(viewData.isAlphabeticalSortWithAlbums)
            presenter.setSelecting(viewData.isAlphabeticalSortWithAlbums)

            // A missing sort setting counts as the offline filter being off.
            presenter.setFilterEnabled(viewData.sortSetting?.filterByOffline.orFalse())
        }

        // レイアウト切り替え
        if (changeLayout) {
            // Rebinds every row only when the alphabetical mode really switched, so ordinary
            // updates avoid a full refresh.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
