/*
 * A scrollable seal panel that inflates its layout during construction and exposes the resulting
 * binding publicly. Each setter writes one binding variable and flushes it at once. The Listener
 * interface defines three actions that are handed to the layout through setSeal.
 */
package fm.awa.liverpool.ui.search.photo.success

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.widget.NestedScrollView

import androidx.databinding.DataBindingUtil

import app.ui.binding.SubscriptionAppealSealBinding

import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

class SearchFromPhotoResultSealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    val binding: SubscriptionAppealSealBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_from_photo_result_seal_view, this, true)

    fun setListener(listener: Listener?) {
        binding.setSeal(listener)
    }

    /**
     * isArtistPlan controls whether the description is shown.
     */
    fun setArtistPlan(isArtistPlan: Boolean) {
        binding.setShowDescription(isArtistPlan)
        binding.executePendingBindings()
    }

    /**
     * isAccountHold controls whether the title is shown.
     */
    fun setAccountHold(isAccountHold: Boolean) {
        binding.setShowTitle(isAccountHold)
        binding.executePendingBindings()
    }

    fun setPreStandardTermMessage(preStandardTermMessage: StringResource?) {
        // The message is resolved into text against this view's context. A null resource yields a
        // null message.
        binding.setMessage(preStandardTermMessage?.resolve(context))
        binding.executePendingBindings()
    }

    /**
     * Callbacks for three separate actions. The instance passed to setListener is stored in the
     * binding's seal variable.
     */
    interface Listener {
        fun onPrimaryAction()

        fun onSecondaryAction()

        fun onTertiaryAction()
    }
}
