/*
 * Hosts a recycler view whose layout manager, item decoration, scroll handling and adapter all
 * come from one ContentController, so list display is left to that controller. Callers push a
 * listener and a state through the two setters, and the state's rooms go to the controller's rooms
 * binder.
 */
package fm.awa.liverpool.ui.room.seeall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import extensions.attachScroll
import extensions.setupRecyclerView
import fm.awa.liverpool.databinding.PortRoomSeeAllViewBinding
import roomseeall.ContentController
import roomseeall.RoomSeeAllListener
import roomseeall.RoomSeeAllState

class PortRoomSeeAllView(
	context: Context,
	attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

	private val binding: PortRoomSeeAllViewBinding

	private val contentController = ContentController(context)

	init {
		binding = PortRoomSeeAllViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
			recyclerView.apply {
				setupRecyclerView(this)

				layoutManager = contentController.layoutManager
				setHasFixedSize(true)
				addItemDecoration(contentController.layoutManager.createItemDecoration())

				// Each scroll callback passes the resource id and refresh flag on to the
				// controller's onScrollHelp.
				attachScroll(contentController.layoutManager) { resId: Int, isRefresh: Boolean ->
					contentController.onScrollHelp(resId, isRefresh)
				}

				adapter = contentController.adapter
			}
		}
	}

	fun setListener(listener: RoomSeeAllListener?) {
		contentController.listener = listener
		// The listener is set on both the controller and its rooms binder, and passing null clears
		// it on both.
		contentController.roomsBinder.listener = listener
	}

	fun setState(state: RoomSeeAllState?) {
		// A null state is ignored and the previous binding stays. Null rooms keep the current
		// list, but the state is still bound.
		if (state == null) return

		state.rooms?.let {
			contentController.roomsBinder.setRooms(it)
		}

		binding.state = state
	}
}
