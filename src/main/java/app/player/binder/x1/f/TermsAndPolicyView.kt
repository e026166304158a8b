/*
 * A FrameLayout that inflates the terms-and-policy layout into itself and passes a listener to the
 * binding, so that clicks in the layout reach the two callbacks of TermsAndPolicyListener.
 */
package app.player.binder.x1.f

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.TextPairBaseBinding
import fm.awa.liverpool.R

class TermsAndPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout as
     * soon as the view is constructed.
     */
    private val binding = DataBindingUtil
        .inflate<TextPairBaseBinding>(
            LayoutInflater.from(context),
            R.layout.terms_and_policy_view,
            this,
            true
        )

    /**
     * Until this is called, the binding has no listener to receive clicks.
     */
    fun setListener(listener: TermsAndPolicyListener) {
        binding.setData(listener)
    }


    interface TermsAndPolicyListener {
        fun onTermsOfUseClick()
        fun onPrivacyPolicyClick()
    }
}
