/*
 * Shows up to four playlist line items under a reason header in one data-bound layout. In init,
 * each item's root and artwork clicks are routed through companion functions. These read the
 * listener back from binding.cardViewModel and report the item's slot as index 0 to 3, primary for
 * the root and secondary for the artwork. Until setListener stores a listener in the binding,
 * clicks do nothing because the safe call finds null. setParam gives each item to its own view,
 * lets ViewData recompute its flags, and then flushes the binding.
 */
package app.foryou.playlist.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.PlaylistCardBindingBase
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.playlist.MultiplePlaylistLineItemView

class MultiplePlaylistCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The index arguments are the zero-based slot of the clicked item, from 0 for the first item
     * view to 3 for the fourth.
     */
    interface MultiplePlaylistCardListener : ForYouReasonView.Listener, InViewDetector.Listener {
        fun onCardDismissed()

        fun onSecondaryActionClick(index: Int)
        fun onPrimaryActionClick(index: Int)
    }

    /**
     * Any item may be null, and the matching item view then receives null.
     */
    interface MultiplePlaylistCardParam {
        val reason: ForYouReasonView.ReasonParam?

        val item1: MultiplePlaylistLineItemView.PlaylistItemData?
        val item2: MultiplePlaylistLineItemView.PlaylistItemData?
        val item3: MultiplePlaylistLineItemView.PlaylistItemData?
        val item4: MultiplePlaylistLineItemView.PlaylistItemData?

        val isSelected: Boolean
    }

    /**
     * Observable flags read by the layout; a change made through set reaches the views when the
     * binding executes.
     */
    class ViewData {
        val reasonVisible = ObservableBoolean()

        val firstItemVisible = ObservableBoolean()

        val thirdItemVisible = ObservableBoolean()

        val lastItemVisible = ObservableBoolean()

        val selected = ObservableBoolean()

        fun bind(param: MultiplePlaylistCardParam?) {
            reasonVisible.set(param?.reason != null)
            // With a null param, both the reason flag and selected are false, the latter through
            // orFalse.
            selected.set(param?.isSelected.orFalse())
            thirdItemVisible.set(param?.item2 != null)
            lastItemVisible.set(param?.item3 != null)
            firstItemVisible.set(param?.item4 != null)
        }
    }

    /**
     * ViewData is attached at inflation, so viewData is never null when setParam runs.
     */
    val binding = PlaylistCardBindingBase.inflate(LayoutInflater.from(context), this, true).apply {
        viewData = ViewData()
    }

    private val loggable by inViewDetector()

    /**
     * The click lambdas capture this card view and not a listener, so setListener can be called or
     * replaced later without rewiring the item views.
     */
    init {
        binding.firstItemView.setClickListeners(
            onRootClick = { onFirstPrimaryClick(this) },
            onArtworkClick = { onFirstSecondaryClick(this) }
        )
        binding.secondItemView.setClickListeners(
            onRootClick = { onSecondPrimaryClick(this) },
            onArtworkClick = { onSecondSecondaryClick(this) }
        )
        binding.thirdItemView.setClickListeners(
            onRootClick = { onThirdPrimaryClick(this) },
            onArtworkClick = { onThirdSecondaryClick(this) }
        )
        binding.fourthItemView.setClickListeners(
            onRootClick = { onFourthPrimaryClick(this) },
            onArtworkClick = { onFourthSecondaryClick(this) }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: MultiplePlaylistCardListener?) {
        loggable.setListener(listener)
        binding.reasonView.setListener(listener)

        // The binding variable also holds the listener that the companion click handlers read, so
        // every item click reaches whatever was set here last.
        binding.cardViewModel = listener
        binding.executePendingBindings()
    }

    fun setParam(param: MultiplePlaylistCardParam?) {
        binding.reasonView.setParam(param?.reason)

        binding.firstItemView.setParam(param?.item1)
        binding.secondItemView.setParam(param?.item2)
        binding.thirdItemView.setParam(param?.item3)
        binding.fourthItemView.setParam(param?.item4)
        binding.viewData?.bind(param)

        binding.executePendingBindings()
    }

    /**
     * Each handler maps a fixed slot to an index. For example, a tap on the third item's artwork
     * calls onSecondaryActionClick(2). Because the card view is passed in, the handlers keep no
     * state of their own.
     */
    companion object {
        fun onFirstPrimaryClick(cardView: MultiplePlaylistCardView) {
            cardView.binding.cardViewModel?.onPrimaryActionClick(0)
        }

        fun onFirstSecondaryClick(cardView: MultiplePlaylistCardView) {
            cardView.binding.cardViewModel?.onSecondaryActionClick(0)
        }

        fun onSecondPrimaryClick(cardView: MultiplePlaylistCardView) {
            cardView.binding.cardViewModel?.onPrimaryActionClick(1)
        }

        fun onSecondSecondaryClick(cardView: MultiplePlaylistCardView) {
            cardView.binding.cardViewModel?.onSecondaryActionClick(1)
        }

        fun onThirdPrimaryClick(cardView: MultiplePlaylistCardView) {
            cardView.binding.cardViewModel?.onPrimaryActionClick(2)
        }

        fun onThirdSecondaryClick(cardView: MultiplePlaylistCardView) {
            cardView.binding.cardViewModel?.onSecondaryActionClick(2)
        }
        fun onFourthPrimaryClick(cardView: MultiplePlaylistCardView) {
            cardView.binding.cardViewModel?.onPrimaryActionClick(3)
        }

        fun onFourthSecondaryClick(cardView: MultiplePlaylistCardView) {
            cardView.binding.cardViewModel?.onSecondaryActionClick(3)
        }
    }

}
