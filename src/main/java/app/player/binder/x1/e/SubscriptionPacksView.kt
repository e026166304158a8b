/*
 * Inflates its content through data binding and drives it with a PackBindings object that holds a
 * plan name and three pack card slots. setParams copies a PacksViewParam into those slots and
 * flushes the bindings at once.
 */
package app.player.binder.x1.e

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import fm.awa.liverpool.R
import app.ui.binding.ArtistCardBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.ui.artist.ArtistCardView
import kotlin.jvm.JvmOverloads

class SubscriptionPacksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ArtistCardBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.subscription_artist_packs_view, this, true)

    init {
        binding.viewModel = PackBindings()
    }

    fun setParams(param:PacksViewParam) {
        binding.viewModel?.bindParam(param)
        // Applies the new values right away instead of at the next frame, so the view is up to
        // date when setParams returns.
        binding.executePendingBindings()
    }

    interface PacksViewParam{
        val planName: String
        val packParams: List<PackCardListener>
    }

    interface PackCardListener: ArtistCardView.CardParam {
    }

    class PackBindings  {
        val planSubscriptionState = DistinctStringLiveData()
        val firstPackSlot = ObservableField<PackCardListener>()
        val secondPackSlot = ObservableField<PackCardListener>()
        val thirdPackSlot = ObservableField<PackCardListener>()

        /**
         * Only the first three pack params are shown, and getOrNull leaves a slot null when the
         * list is shorter. For example, two packs set the third slot to null, and five packs drop
         * the last two.
         */
        fun bindParam(param:PacksViewParam){
            planSubscriptionState.set(param.planName)
            firstPackSlot.set(param.packParams.getOrNull(0))
            secondPackSlot.set(param.packParams.getOrNull(1))
            thirdPackSlot.set(param.packParams.getOrNull(2))
        }
    }

}
