/*
 * Hosts a favorite-tracks list. init inflates FavoriteTracksBinding and points its RecyclerView at
 * a FavoriteTracksPresenter's adapter and item decoration. The listener, the downloaded-content
 * checker and each FavoriteTracksState are forwarded to the presenter, and the listener and a
 * loading flag are also bound into the layout. setViewData works in a fixed order: sort setting
 * and filter text, then track submission, the status row, and finally enabled state and filter
 * hint.
 */
package fm.awa.liverpool.ui.room.request.favorite.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.DownloadedContentChecker
import app.ui.binding.FavoriteTracksBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import favorite.track.list.FavoriteTracksPresenter
import favorite.track.list.RoomRequestFavoriteTracksView
import fm.awa.common.extension.orFalse

class PortRoomRequestFavoriteTracksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), RoomRequestFavoriteTracksView {
    private val binding: FavoriteTracksBinding
    /**
     * Set before init runs, because Kotlin runs property initializers and init blocks in
     * declaration order, so controller.adapter already exists there.
     */
    private val controller: FavoriteTracksPresenter = FavoriteTracksPresenter(context)

    init {
        binding = FavoriteTracksBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerView.apply {
            disableItemAnimations()
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            setHasFixedSize(true)
            addItemDecoration(controller.itemDecoration)
        }
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        controller.setDownloadedChecker(downloadedContentChecker)
    }

    override fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingBottom(bottom: Int) {
        binding.index = bottom
    }

    fun setListener(listener: RoomRequestFavoriteTracksView.FavoriteTracksListener?) {
        binding.presenter = listener
        controller.setListener(listener)
        // Applies the new binding now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun setViewData(viewData: RoomRequestFavoriteTracksView.FavoriteTracksState?) {
        // Each setter's result goes into its own val, so both setters always run. An inline ||
        // would skip the second setter once the first returned true.
        val filterSettingChanged = controller.setSortSetting(viewData?.sortSetting)
        val filterTextChanged = controller.setTrackNameFilter(viewData?.filterText)
        controller.submitTracks(viewData?.trackList, filterSettingChanged || filterTextChanged)

        // Rebind every row when the loading state flips
        var scrollToTop = false
        // Read before binding.loading is reassigned below, so it compares the old value with the
        // new one. A null viewData counts as false.
        if (binding.loading != viewData?.hasSortableTracks().orFalse()) {
            scrollToTop = true
        }

        if (viewData != null) {
            when {
                viewData.isEmptyWithoutFilter() -> controller.showEmptyMessage()
                viewData.isEmptyWithFilter() -> controller.showSearchResult()
                else -> controller.showTrackFilter()
            }

            binding.loading = viewData.hasSortableTracks()
            controller.setEnabled(viewData.hasSortableTracks())
            controller.setFilterHintVisible(viewData.sortSetting?.filterByOffline.orFalse())
        }

        // Runs last so the rebound rows see the presenter's new enabled and hint state.
        if (scrollToTop) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
