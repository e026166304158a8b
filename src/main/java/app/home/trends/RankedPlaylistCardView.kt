/*
 * A rounded card view that shows one ranked playlist: its rank flag and arrow on top of a shared
 * large playlist card content view. At construction it inflates its layout through data binding
 * and installs a CardState as the binding's view model. setParam pushes the rank and arrow into
 * that state and hands the whole param to the content view. It then runs pending bindings, so one
 * call fully refreshes the card. setListener passes click handling straight to the content view.
 */
package app.home.trends

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.events.DistinctStringLiveData
import app.injection.view.outline.RoundedOutlineProvider
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R
import app.ui.binding.PlaylistCardBaseBinding
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView
import fm.awa.liverpool.ui.pop.PopView

internal class RankedPlaylistCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Holds the values the layout binds to. For example, rankOrder 3 is shown as the string "3".
     */
    class CardState {
        val flagState: DistinctStringLiveData = DistinctStringLiveData()
        val arrowState: ObservableField<Arrow?> = ObservableField()

        fun update(param: CardParam) {
            flagState.set(param.rankOrder.toString())
            arrowState.set(param.arrow)
        }
    }

    interface CardListener : PlaylistLargeCardContentView.Listener

    /**
     * Ranked cards never show bottom content or a pop, so implementers only supply rank and arrow.
     */
    interface CardParam : PlaylistLargeCardContentView.Param {
        val rankOrder: Int
        val arrow: Arrow?

        override val hasBottomContent: Boolean
            get() = false

        override val pop: PopView.PopParam?
            get() = null
    }

    private val binding: PlaylistCardBaseBinding

    init {
        binding = DataBindingUtil.inflate<PlaylistCardBaseBinding>(
            LayoutInflater.from(context),
            R.layout.ranked_playlist_card_view,
            this,
            true
        ).apply {
            // The view model is set here once, which is why setParam can expect binding.viewModel
            // to be present.
            viewModel = CardState()
        }

        val cornerRadius = 16
        // The corner radius of 16 is passed to RoundedOutlineProvider, which clips the card's
        // outline.
        outlineProvider = RoundedOutlineProvider(context, cornerRadius)
    }

    fun setListener(listener: CardListener?) {
        this.binding.contentView.setListener(listener)
    }

    fun setParam(param: CardParam) {
        val state = binding.viewModel
        state?.update(param)

        binding.contentView.setParam(param)

        // Runs the bindings now rather than on the next frame, so a recycled card never shows the
        // previous item's rank for a frame.
        binding.executePendingBindings()
    }
}
