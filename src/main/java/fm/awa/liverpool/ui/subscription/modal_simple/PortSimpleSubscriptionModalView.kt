/*
 * Shows one of five A/B variants of a simple subscription modal, driven by a ModalState that is
 * attached to the binding at inflation. Callers push the pattern, the text content and a listener
 * through the three setters. Each setter forwards its value to the binding and then calls
 * executePendingBindings, so the layout updates immediately instead of on the next frame. The
 * setters can be called in any order, and the state keeps whatever was set last.
 */
package fm.awa.liverpool.ui.subscription.modal_simple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.ui.binding.SimpleSubscriptionModalBinding7
import app.events.DistinctStringLiveData
import app.player.binder.x1.g.SimpleSubscriptionAbPattern
import app.player.binder.x1.g.SimpleSubscriptionModalListener
import fm.awa.common.extension.orFalse
import fm.awa.data.json.dto.select_plan_dialog.SimpleSubscriptionModalContent
import fm.awa.liverpool.R

class PortSimpleSubscriptionModalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class ModalState {
        val typeA = ObservableBoolean()
        val typeB = ObservableBoolean()
        val typeC = ObservableBoolean()
        val typeD = ObservableBoolean()
        val typeE = ObservableBoolean()
        val title = DistinctStringLiveData()
        val buttonLabel = DistinctStringLiveData()
        val price = DistinctStringLiveData()
        val hasPrice = ObservableBoolean()

        /**
         * A known pattern sets exactly one of the five flags true, while a null pattern leaves all
         * five false.
         */
        fun setModalType(m: SimpleSubscriptionAbPattern?) {
            typeA.set(m == SimpleSubscriptionAbPattern.A)
            typeB.set(m == SimpleSubscriptionAbPattern.B)
            typeC.set(m == SimpleSubscriptionAbPattern.C)
            typeD.set(m == SimpleSubscriptionAbPattern.D)
            typeE.set(m == SimpleSubscriptionAbPattern.E)
        }

        /**
         * Null content clears every text field.
         */
        fun bindContent(modalContent: SimpleSubscriptionModalContent?) {
            title.set(modalContent?.title)
            buttonLabel.set(modalContent?.buttonLabel)
            price.set(modalContent?.price)
            // hasPrice is true only for a non-null, non-empty price, so a price of "" gives false.
            hasPrice.set(modalContent?.price?.isNotEmpty().orFalse())
        }
    }

    val binding = DataBindingUtil.inflate<SimpleSubscriptionModalBinding7>(
        LayoutInflater.from(context), R.layout.simple_subscription_modal_view, this, true
    ).apply {
        modalState = ModalState()
    }

    fun setContent(modalContent: SimpleSubscriptionModalContent?) {
        binding.modalState?.bindContent(modalContent)
        binding.executePendingBindings()
    }

    fun setListener(listener: SimpleSubscriptionModalListener?) {
        // The listener, including null, is passed straight to the binding's subscriptionModel
        // variable.
        binding.setSubscriptionModel(listener)
        binding.executePendingBindings()
    }

    fun setModalType(m: SimpleSubscriptionAbPattern?) {
        binding.modalState?.setModalType(m)
        binding.executePendingBindings()
    }
}
