/*
 * Shows a room's gifting messages in a RecyclerView whose adapter, binders and listener belong to
 * a GiftingMessagesController. The init block wires the adapter, a linear layout manager and a
 * scrolled-to-bottom callback, and gives the binding a fresh view model. setListener and setState
 * hand data to the controller and then call h() on the binding. setState spreads one
 * GiftingMessagesState over the paid, featured, score and float-message binders.
 */
package fm.awa.liverpool.ui.room.gifting.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.PortGiftingMessagesViewBinding
import giftingmessages.GiftingMessagesController
import giftingmessages.GiftingMessagesListener
import giftingmessages.GiftingMessagesState
import giftingmessages.GiftingMessagesViewModel
import util.RecyclerViewUtils

class PortGiftingMessagesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
	private val presenter = GiftingMessagesController(context)
	private val binding: PortGiftingMessagesViewBinding =
		DataBindingUtil.inflate(LayoutInflater.from(context), 2131624304, this, true)

	init {
		val layoutManager = LinearLayoutManager(context)

		binding.recyclerView.apply {
			RecyclerViewUtils.setUp(this)
			adapter = presenter.adapter
			this.layoutManager = layoutManager
			RecyclerViewUtils.addOnScrolledToBottomListener(this, layoutManager) {
				// The listener is read when the scroll event fires, not when the callback is set
				// up, so setListener may come after init. While no listener is set, the event is
				// dropped.
				presenter.listener?.onScrolledToBottom()
			}
		}

		// setState updates isScoreZero only when a view model is set, so that step depends on this
		// assignment.
		binding.viewModel = GiftingMessagesViewModel()
	}

	fun setListener(listener: GiftingMessagesListener) {
		presenter.listener = listener
		binding.h()
	}

	fun setState(state: GiftingMessagesState?) {
		// A null state leaves every binder showing what it had before.
		if (state == null) return

		presenter.apply {
			paidMessagesBinder.messages = state.paidMessages?.messages
			featuredMessagesBinder.messages = state.featuredMessages
			// The header and the featured list show or hide together: both are hidden for a null
			// list and for an empty one.
			featuredHeaderBinder.setVisible(!state.featuredMessages.isNullOrEmpty())
			featuredMessagesBinder.setVisible(!state.featuredMessages.isNullOrEmpty())
			scoreBinder.score = state.score
			// Only a null score hides the score row; a score of 0 is still shown, with isScoreZero
			// set to true.
			scoreBinder.setVisible(state.score != null)
			paidMessagesBinder.floatMessage = state.floatMessage
		}

		binding.apply {
			viewModel?.run {
				// A missing score counts as zero
				isScoreZero.set((state.score ?: 0L) == 0L)
			}
			h()
		}
	}
}
