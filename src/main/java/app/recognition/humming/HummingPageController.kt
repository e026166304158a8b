/*
 * Builds the humming recognition page's list: a caption header followed by a section of result
 * cards. Both are combined into one CompositeBinder and wrapped by BinderAdapter for a
 * RecyclerView. Callers push the playing state, download checker, listener and results into the
 * controller, which forwards each one to the shared HummingResultSection. The item decoration
 * keeps a reference back to this controller and asks the composite binder which binder owns each
 * row, so it can space the card rows alone.
 */
package app.recognition.humming

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentCheckerForSearchTrack
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.music_recognition.entity.GalraTroResultHumming

internal class HummingPageController(context: Context) {
    /**
     * The ArtworkConfig is handed to the section, which uses it to build each card's image
     * request.
     */
    private val adapter = ArtworkConfig(context)
    private val header = MessageLineItem(R.string.search_music_recognition_humming_caption, Padding.FACTORY.fromDpIds(context, topId = 71, bottomId = 16))
    private val hummingSection = HummingResultSection(adapter, MediaPlaylistType.GalraTroHumming)
    val sectionList = CompositeBinder(arrayListOf(header, hummingSection))
    val sectionController = BinderAdapter(sectionList)
    val itemDecoration: RecyclerView.ItemDecoration = HummingItemDecoration(context, this)

    fun setPlayingState(state: MediaPlayingState?) {
        hummingSection.currentMediaPlayingState = state
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) {
        hummingSection.downloadedContentCheckerForSearchTrack = downloadedContentChecker
    }

    fun setListener(listener: GalraTroHummingListener?) {
        hummingSection.listener = listener
    }

    fun updateResult(result: GalraTroResultHumming) {
        // An empty result hides the caption, while the section still receives the track list from
        // getTrackList.
        header.visibility = result.tracks.isNotEmpty()
        hummingSection.tracks = result.getTrackList()
    }

    // Adds side and bottom spacing around the humming result cards only
    internal class HummingItemDecoration(context: Context, private val controller: HummingPageController) : RecyclerView.ItemDecoration() {
        private val topSpacing = context.dpToPx(8).toInt()
        private val sideSpacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            // A row gets offsets only when its binder is this controller's hummingSection, so the
            // header row keeps the zero insets from super.
            if (controller.sectionList.getBinder(position) == controller.hummingSection) {
                outRect.right = sideSpacing
                outRect.left = sideSpacing
                outRect.bottom = topSpacing
            }
        }
    }
}
