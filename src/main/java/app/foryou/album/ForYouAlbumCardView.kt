/*
 * Shows a card with a reason header and up to four album rows, and turns each row's primary and
 * secondary clicks into zero-based slot indexes for one listener. That listener is stored as the
 * binding's viewModel, and the slot handlers read it from there, so clicks that come before
 * setListener are dropped. setParam gives each row its item and refreshes the ViewData flags that
 * the layout binds. Window attach and detach events are passed on to the in-view detector.
 */
package app.foryou.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.MultipleAlbumCardBinding
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.ui.album.MultipleAlbumLineItemView
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView

class ForYouAlbumCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A single object serves the reason view, the in-view detector and the slot callbacks; the
     * index passed to the slot callbacks runs from 0 for the first row to 3 for the fourth.
     */
    interface Listener : ForYouReasonView.Listener, InViewDetector.Listener {
        fun onRefresh()
        fun onSlotPrimaryClick(index: Int)
        fun onSlotSecondaryClick(index: Int)
    }

    interface Params {
        val reason: ForYouReasonView.ReasonParam?
        val item1: MultipleAlbumLineItemView.ItemModel?
        val item2: MultipleAlbumLineItemView.ItemModel?
        val item3: MultipleAlbumLineItemView.ItemModel?
        val item4: MultipleAlbumLineItemView.ItemModel?
        val hasMoreItem: Boolean
    }

    /**
     * Observable flags read by the inflated layout; update(null) sets every flag to false.
     */
    class ViewData {
        val reasonVisible = ObservableBoolean()
        val selected = ObservableBoolean()
        val secondAlbumVisible = ObservableBoolean()
        val thirdAlbumVisible = ObservableBoolean()
        val fourthAlbumVisible = ObservableBoolean()

        fun update(params: Params?) {
            reasonVisible.set(params?.reason != null)
            // The selected flag follows hasMoreItem, so null params or a false hasMoreItem both
            // leave it false.
            selected.set(params?.hasMoreItem.orFalse())
            // Only items 2 to 4 get a visibility flag; item1 has none in ViewData.
            secondAlbumVisible.set(params?.item2 != null)
            thirdAlbumVisible.set(params?.item3 != null)
            fourthAlbumVisible.set(params?.item4 != null)
        }
    }

    /**
     * The layout is attached to this view at inflation, and the presenter is assigned once here
     * for setParam to update later.
     */
    private val binding = MultipleAlbumCardBinding.inflate(LayoutInflater.from(context), this, true).apply {
        presenter = ViewData()
    }

    private val loggable by inViewDetector()

    init {
        // Each row is fixed to one slot, so albumView1 reports slot 0 and albumView4 reports slot
        // 3.
        binding.albumView1.setClickListeners(::onSlot0PrimaryClick, ::onSlot0SecondaryClick)
        binding.albumView2.setClickListeners(::onSlot1PrimaryClick, ::onSlot1SecondaryClick)
        binding.albumView3.setClickListeners(::onSlot2PrimaryClick, ::onSlot2SecondaryClick)
        binding.albumView4.setClickListeners(::onSlot3PrimaryClick, ::onSlot3SecondaryClick)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The detector starts after super attaches the view and is stopped before super detaches
        // it.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()

        super.onDetachedFromWindow()
    }

    fun setListener(listener: Listener) {
        loggable.setListener(listener)
        binding.reasonView.setListener(listener)
        // Stored as viewModel because the slot click handlers look the listener up through the
        // binding; the flush applies it at once rather than on the next frame.
        binding.viewModel = listener
        binding.executePendingBindings()
    }

    /**
     * Passing null clears every row and the reason header, and sets all ViewData flags to false.
     */
    fun setParam(params: Params?) {
        binding.reasonView.setParam(params?.reason)
        binding.albumView1.setParam(params?.item1)
        binding.albumView2.setParam(params?.item2)
        binding.albumView3.setParam(params?.item3)
        binding.albumView4.setParam(params?.item4)
        binding.presenter?.update(params)
        binding.executePendingBindings()
    }

    /**
     * For example, a secondary click on the fourth row reaches onSlotSecondaryClick(3).
     */
    private fun onSlot0PrimaryClick(view: View?) {
        binding.viewModel?.onSlotPrimaryClick(0)
    }

    private fun onSlot0SecondaryClick(view: View?) {
        binding.viewModel?.onSlotSecondaryClick(0)
    }

    private fun onSlot1PrimaryClick(view: View?) {
        binding.viewModel?.onSlotPrimaryClick(1)
    }

    private fun onSlot1SecondaryClick(view: View?) {
        binding.viewModel?.onSlotSecondaryClick(1)
    }

    private fun onSlot2PrimaryClick(view: View?) {
        binding.viewModel?.onSlotPrimaryClick(2)
    }

    private fun onSlot2SecondaryClick(view: View?) {
        binding.viewModel?.onSlotSecondaryClick(2)
    }

    private fun onSlot3PrimaryClick(view: View?) {
        binding.viewModel?.onSlotPrimaryClick(3)
    }

    private fun onSlot3SecondaryClick(view: View?) {
        binding.viewModel?.onSlotSecondaryClick(3)
    }
}
