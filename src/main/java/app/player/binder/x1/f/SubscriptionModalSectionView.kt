/*
 * Shows one titled section of a subscription modal by inflating its layout into this frame and
 * binding a SectionStates holder to it. setParam copies a SectionContent's title, description and
 * caption into that holder's live data. When given null, it swaps in a fresh empty holder instead,
 * then flushes the binding at once.
 */
package app.player.binder.x1.f

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctStringLiveData
import app.ui.binding.SongItemBaseBinding
import fm.awa.liverpool.R

class SubscriptionModalSectionView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes this view's child.
     */
    private val binding = DataBindingUtil.inflate<SongItemBaseBinding>(LayoutInflater.from(context), R.layout.subscription_modal_section_view, this, true)

    init {
        binding.data = SectionStates()
    }

    fun setParam(content: SectionContent?) {
        // Without content the section falls back to empty states
        content?.also {
            // Updates the existing holder in place rather than replacing it.
            binding.data?.bind(it)
        } ?: run {
            binding.data = SectionStates()
        }
        binding.executePendingBindings()
    }

    interface SectionContent {
        val title: String
        val caption: String?
        val description: String?
    }

    class SectionStates {
        val titleState = DistinctStringLiveData()
        val descriptionState = DistinctStringLiveData()
        val buttonState = DistinctStringLiveData()

        /**
         * A null description or caption is written as null and clears the previous value.
         */
        fun bind(content: SectionContent) {
            titleState.set(content.title)
            descriptionState.set(content.description)
            buttonState.set(content.caption)
        }
    }
}
