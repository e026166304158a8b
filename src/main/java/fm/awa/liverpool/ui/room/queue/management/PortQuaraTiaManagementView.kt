/*
 * Manages a request-queue screen: a recycler backed by QuaraTiaManagementController, a next-play
 * view and a notify button. Queue, playback, request and edit state go to the controller, and
 * position and playback also go to the next-play view. binding.isEmpty, set by setHasRoomId, gates
 * the button logic: scroll direction shows or hides the button, an idle scroll at the end calls
 * onRetry, and forced visibility depends on requests and scroll position. Scroll callbacks read
 * binding.viewModel, so they do nothing until setListener has been called.
 */
package fm.awa.liverpool.ui.room.queue.management

import app.room.queue.management.QueueManagementCallbacks

import app.room.queue.management.QuaraTiaManagementController

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaTrack
import app.room.model.QuaraTia
import app.room.model.RoomRequestQueue
import fm.awa.liverpool.R
import app.ui.binding.QuaraTiaManagementBinding
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.getActionBarSize
import app.ui.util.setOnScrollPositionListener

class PortQuaraTiaManagementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object

    private val viewData = QuaraTiaManagementController(context)
    /**
     * Action bar height in pixels, passed as the second argument of onMove on every
     * scroll-position change.
     */
    private val pageSize = context.getActionBarSize().toInt()
    /**
     * Five dp converted to pixels. For example, at density 3 this is 15px: a dy of 20 hides the
     * button, −20 shows it and 10 leaves it alone.
     */
    private val flingThreshold = context.dpToPx(5)

    private val layoutManager = object : LinearLayoutManager(context) {
        // Starts at 0, so a first layout with zero items does not call updateForceVisible.
        private var lastItemCount = 0

        // Also true when no item is completely visible, because
        // findFirstCompletelyVisibleItemPosition then returns NO_POSITION (−1).
        val isNotAtTop: Boolean get() = findFirstCompletelyVisibleItemPosition() != 0
        // Measured against the controller's getItemCount(), not against the adapter wrapper's
        // itemCount used in onLayoutCompleted.
        val isNotAtEnd: Boolean get() = findLastVisibleItemPosition() < viewData.getItemCount()

        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)
            // Only re-evaluate the button visibility when the item count has changed
            if (lastItemCount == viewData.getAdapterWrapper().itemCount) return

            // The new count is stored before the update, so later layouts with the same count
            // return early.
            lastItemCount = viewData.getAdapterWrapper().itemCount
            updateForceVisible()
        }
    }

    /**
     * Recycler setup runs in this initializer. Kotlin initializes properties in declaration order,
     * so viewData and layoutManager above must be declared before this property.
     */
    private val binding = DataBindingUtil.inflate<QuaraTiaManagementBinding>(
        LayoutInflater.from(context), R.layout.room_queue_management_view, this, true
    ).also { binding ->
        binding.requestList.let { recycler ->
            recycler.disableItemAnimations()
            recycler.layoutManager = layoutManager
            recycler.adapter = viewData.getAdapterWrapper()
            recycler.setHasFixedSize(true)

            // Gives the controller the recycler so it can work on the list directly.
            viewData.bindRecyclerView(recycler)

            // Does nothing while binding.viewModel is null, that is, before setListener.
            recycler.setOnScrollPositionListener { firstItemPosition ->
                binding.viewModel?.let { controller ->
                    controller.onMove(firstItemPosition, pageSize)
                }
            }

            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // onRetry fires only when the scroll has stopped, isEmpty is true and
                    // isNotAtEnd is false.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        binding.isEmpty.orFalse() && !layoutManager.isNotAtEnd
                    ) binding.viewModel?.onRetry()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only one scroll step beyond flingThreshold in either direction changes the
                    // button. Smaller steps, and any scrolling while isEmpty is false, leave it as
                    // it is.
                    if (binding.isEmpty.orFalse()) {
                        val dyFloat = dy.toFloat()
                        when {
                            dyFloat > flingThreshold -> binding.notifyButton.hide()
                            dyFloat < -flingThreshold -> binding.notifyButton.show()
                        }
                    }
                }
            })
        }
    }

    /**
     * Forced visibility needs isEmpty, at least one request, and the list away from its top or its
     * end. It is recomputed on item-count changes and in setHasRoomId.
     */
    private fun updateForceVisible() {
        binding.notifyButton.forceVisible = (
            binding.isEmpty.orFalse() && viewData.hasRequests() && (layoutManager.isNotAtTop || layoutManager.isNotAtEnd)
        )
    }

    fun scrollToLast() {
        // Targets the last index of whichever adapter is attached, and does nothing when there is
        // none.
        binding.requestList.let { recycler ->
            recycler.adapter?.let { adapter ->
                recycler.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    /**
     * Restores the deleted track the undo is for.
     */
    fun showUndo(mediaTrackId: String) {
        viewData.undoRemove(mediaTrackId)
    }

    /**
     * No deletion is waiting to be undone, so there is nothing to restore.
     */
    fun hideUndo() = Unit

    fun selectMediaTrack(mediaTrackId: String) {
        viewData.onTrackRemoved(mediaTrackId)
    }

    fun setBackgroundAlpha(backgroundAlpha: Float) {
        binding.nextPlayView.setBackgroundAlpha(backgroundAlpha)
    }

    fun setCurrentPosition(currentPosition: Long) {
        // The controller and the next-play view receive the same position value.
        viewData.setElapsedTime(currentPosition)
        binding.nextPlayView.setCurrentPosition(currentPosition)
    }

    fun setEditMode(isEditMode: Boolean) {
        viewData.setEditable(isEditMode)
    }

    fun setHasRoomId(hasRoomId: Boolean) {
        // The flag is stored as binding.isEmpty, and pending bindings run at once so the layout
        // reflects it before forced visibility is recalculated.
        binding.isEmpty = hasRoomId
        binding.executePendingBindings()
        updateForceVisible()
    }

    fun setListener(listener: QueueManagementCallbacks?) {
        // The same listener goes to the controller through setStatus and to binding.viewModel,
        // which the scroll callbacks use. Passing null disables those callbacks.
        viewData.setStatus(listener)
        binding.viewModel = listener
        binding.executePendingBindings()
    }

    fun setMediaTracks(mediaTracks: List<MediaTrack>?) {
        viewData.setQueue(mediaTracks)
    }

    fun setNewRequest(hasNewRequest: Boolean) {
        binding.notifyButton.setHasNewRequest(hasNewRequest)
    }

    fun setOwnerUserId(ownerUserId: String?) {
        viewData.setNowPlayingTitle(ownerUserId)
    }

    fun setQuaraTia(quaraTia: QuaraTia?) {
        // The playback object goes to both the controller and the next-play view.
        viewData.setCurrentPlayback(quaraTia)
        binding.nextPlayView.setQuaraTia(quaraTia)
    }

    fun setRoomRequestQueue(roomRequestQueue: RoomRequestQueue?) {
        viewData.setRequests(roomRequestQueue)
    }
}
