/*
 * Shows the subscription part of the menu. Construction attaches a MenuSubscriptionSectionContent
 * to the binding and wires the setting section view to a click listener built from the binding.
 * setSection maps the section to a SubscriptionSectionType plus optional free-time and trial
 * captions, and h is called on the binding after every data setter.
 */
package fm.awa.liverpool.feature.menu.content

import Vo.FreeTimeLeft
import Vo.FreeTimeUsedUp
import Vo.MenuSubscriptionSectionContent
import Vo.MenuSubscriptionSectionListener
import Vo.NoneSection
import Vo.SubscriptionSection
import Vo.SubscriptionSectionType
import Vo.Trial
import app.ui.binding.MenuSubscriptionSectionBinding
import Wo.MenuSubscriptionSectionBindingImpl
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.feature.menu.R
import q3.ViewClickListener

class MenuSubscriptionSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<MenuSubscriptionSectionBinding>(
        LayoutInflater.from(context),
        R.layout.menu_subscription_section,
        this,
        true,
    ).apply {
        val bindingImpl = this as MenuSubscriptionSectionBindingImpl
        bindingImpl.mContent = MenuSubscriptionSectionContent(context)
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x10L
        }
        bindingImpl.notifyPropertyChanged(149)
        bindingImpl.requestRebind()
        // The click listener is built from 13 and this binding.
        settingSectionView.setListener(ViewClickListener(13, this))
    }

    fun setListener(listener: MenuSubscriptionSectionListener?) {
        // Stored without notifying the binding.
        (binding as MenuSubscriptionSectionBindingImpl).mListener = listener
    }

    fun setSection(section: SubscriptionSection?) {
        binding.mContent?.let {
            // The when has no else branch, so any new SubscriptionSection subtype must be handled
            // here. Null maps to NONE, the same as NoneSection.
            it.type.set(
                when (section) {
                    is NoneSection -> SubscriptionSectionType.NONE
                    is FreeTimeLeft -> SubscriptionSectionType.FREE_TIME_LEFT
                    is FreeTimeUsedUp -> SubscriptionSectionType.FREE_TIME_USED_UP
                    is Trial -> SubscriptionSectionType.TRIAL
                    null -> SubscriptionSectionType.NONE
                }
            )

            // Only FreeTimeLeft carries text, so every other section clears this field.
            it.freeTimeLeftField.update(
                if (section is FreeTimeLeft) section.text.resolve(it.context) else null
            )

            // A Trial with day 14 gives menu_item_caption_trial formatted with 14. A Trial without
            // a day, or any other section, gives null.
            it.trialNumberField.update(
                if (section is Trial) {
                    section.day?.let { day ->
                        it.context.getString(R.string.menu_item_caption_trial, day)
                    }
                } else {
                    null
                }
            )
        }
        binding.h()
    }

    fun setPreStandardTermMessage(message: String?) {
        // If the content is absent the message is dropped, but h is still called.
        binding.mContent?.preStandardTermMessage?.update(message)
        binding.h()
    }
}
