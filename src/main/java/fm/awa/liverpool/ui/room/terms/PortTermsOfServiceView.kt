/*
 * Renders a terms-of-service form with two linked descriptions. It also has privacy-policy, terms
 * and checkbox flags that together decide whether submit is enabled. The init block builds the
 * view data and link handlers first. setListener and setState later write into that same binding.
 * Each setter ends by flushing pending bindings so its changes show immediately.
 */
package fm.awa.liverpool.ui.room.terms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import fm.awa.liverpool.databinding.PortTermsOfServiceViewBinding

import helper.buildDescriptionText

import resource.ResourceProvider

import roomterms.DescriptionLinkClickListener
import roomterms.PortTermsOfServiceListener
import roomterms.PortTermsOfServiceState
import roomterms.PortTermsOfServiceViewData

import textformat.formatDescription

import viewext.setLinkedText

public class PortTermsOfServiceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Kept so that setListener and setState can reach the view data created in init.
     */
    private val binding: PortTermsOfServiceViewBinding

    init {
        val presenter = ResourceProvider(context)
        val inflater = LayoutInflater.from(context)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, 2131624963, this, true, null) as PortTermsOfServiceViewBinding
        // setState reads this object back through binding.viewData and skips each update when it
        // is null.
        binding.viewData = PortTermsOfServiceViewData(presenter)

        // Each description gets its string resources and a click handler keyed by its position
        setLinkedText(binding.description1, 2132083247, 2132083138, DescriptionLinkClickListener(binding, 0))
        // The second description uses its own pair of string resources and index 1, so its link
        // clicks can be told apart from the first description's.
        setLinkedText(binding.description2, 2132083248, 2132083251, DescriptionLinkClickListener(binding, 1))
        // The field is assigned last because init works through the local binding until every part
        // is set up.
        this.binding = binding
    }

    fun setListener(listener: PortTermsOfServiceListener?) {
        binding.listener = listener

        // Flushes the binding at once rather than on the next frame, so the listener is in place
        // before any click.
        binding.executePendingBindings()
    }

    fun setState(state: PortTermsOfServiceState?) {
        // A null state changes nothing, and nothing is flushed.
        if (state != null) {
            val binding = binding
            val presenter = binding.viewData
            if (presenter != null) {
                val context = getContext()

                val text = buildDescriptionText(context, state.descriptionSource, state.descriptionStyle, state.descriptionArgument)
                // If buildDescriptionText returns null, no suffix is added and the description is
                // set to null. Otherwise the text is formatted with state.descriptionSuffix.
                val descriptionText = if (text != null) formatDescription(context, text, state.descriptionSuffix) else null

                presenter.description.set(descriptionText)
            }

            val privacyPolicyData = binding.viewData
            // Each flag is read from the state once. It is written to its own field and then
            // reused below to work out whether submit is enabled.
            val isPrivacyPolicyEnabled = state.isPrivacyPolicyEnabled
            if (privacyPolicyData != null) {
                privacyPolicyData.isPrivacyPolicyEnabled.set(isPrivacyPolicyEnabled)
            }

            val termsOfServiceData = binding.viewData
            val isTermsOfServiceEnabled = state.isTermsOfServiceEnabled
            if (termsOfServiceData != null) {
                termsOfServiceData.isTermsOfServiceEnabled.set(isTermsOfServiceEnabled)
            }

            val checkedData = binding.viewData
            val isChecked = state.isChecked
            if (checkedData != null) {
                checkedData.isChecked.set(isChecked)
            }

            val submitData = binding.viewData
            if (submitData != null) {
                // Submit needs terms enabled, privacy policy enabled, and the box checked:
                // (true, true, true) enables it, and any other mix disables it.
                submitData.isSubmitEnabled.set(isTermsOfServiceEnabled && isPrivacyPolicyEnabled && isChecked)
            }

            // One flush after all fields are set, so the description, the flags and the submit
            // state appear together.
            binding.executePendingBindings()
        }
    }
}
