/*
 * Shows one ranked user card built from data binding: it inflates the layout into itself, installs
 * a CardState as the binding's view model and exposes the listener as the presenter. setParam
 * loads the rank, arrow and image into CardState, passes the same param to the inner user card,
 * then runs the pending bindings.
 */
package app.ranking.userlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.UserCardBinding2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.user.UserCardView

class RankedUserCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this FrameLayout before init runs, so init can already set the view
     * model.
     */
    private val binding: UserCardBinding2 = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ranked_user_card_view, this, true)

    interface CardParam : UserCardView.Param {
        val rankOrder: Int
        val arrow: Arrow?
    }

    interface CardListener : UserCardView.Listener

    /**
     * Holds the observable values the layout reads; bind converts the rank to text, so rank 3
     * becomes "3".
     */
    class CardState {
        val imageRequests = DistinctMutableLiveData<EntityImageRequest>()
        val ranks = DistinctStringLiveData()
        val arrows = androidx.databinding.ObservableField<Arrow?>()

        fun bind(param: CardParam) {
            imageRequests.set(param.userImageRequest)
            ranks.set(param.rankOrder.toString())
            arrows.set(param.arrow)
        }
    }

    init {
        binding.userCardViewModel = CardState()
    }

    fun setListener(listener: CardListener?) {
        binding.userCardPresenter = listener
    }

    fun setParam(param: CardParam) {
        binding.userCardViewModel?.bind(param)
        binding.userCard.setParam(param)
        // Evaluates pending bindings right away, so the card shows the new values before the next
        // frame and no old row data stays visible.
        binding.executePendingBindings()
    }
}
