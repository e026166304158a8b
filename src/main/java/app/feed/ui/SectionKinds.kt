/*
 * A card view that inflates its layout through data binding, attached to itself, and gives the
 * binding a ViewModel of observable icon, background, text colour and title values. The binding is
 * set up once, at construction. The caller's listener goes straight to the binding and can be
 * replaced at any time. setParam and setBound store their values on the view.
 */
package app.feed.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.inview.InViewDetector
import app.ui.binding.CreditSummaryBinding
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

/**
 * The subscription-appeal card shown in the home sections (Focus, Trends, Genre): inflates
 * R.layout.home_subscription_appeal_card_view and routes its primary/secondary clicks to the listener.
 */
class SectionKinds @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class SectionKind { Focus, Trends, Genre, Discovery }

    interface Param {
        fun getType(): SectionKind
    }

    interface Listener {
        fun onSubscribe()

        fun onDismiss()

        fun onStateChanged(state: InViewDetector.ViewState)

        /**
         * Primary and secondary clicks default to subscribe and dismiss; an implementer overrides
         * them to route the clicks elsewhere.
         */
        fun onPrimaryClick() = onSubscribe()

        fun onSecondaryClick() = onDismiss()
    }

    /**
     * Each field starts at zero or null, and the layout observes it through the binding, so
     * setting a field updates the card.
     */
    class ViewModel {
        val iconRes = ObservableInt()
        val backgroundRes = ObservableInt()
        val textColorRes = ObservableInt()
        val title = ObservableField<StringResource>()
    }

    private val binding: CreditSummaryBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_subscription_appeal_card_view, this, true)
    private val viewModel = ViewModel()
    private var param: Param? = null
    private var bound = false

    /**
     * Attached once; later changes to the ViewModel's fields reach the layout by observation, not
     * by binding again.
     */
    init {
        binding.setData(viewModel)
    }

    fun setParam(param: Param) {
        this.param = param
    }

    /**
     * Passed straight to the binding; null is accepted.
     */
    fun setListener(listener: Listener?) {
        binding.setListener(listener)
    }

    fun setBound(bound: Boolean) {
        this.bound = bound
    }
}
