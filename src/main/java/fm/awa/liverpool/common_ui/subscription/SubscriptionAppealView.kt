/*
 * Inflates a data-bound subscription appeal layout into this frame and gives it a fresh
 * SubscriptionAppealState as its vm. It then reads the title, subtitle and background type from
 * XML attributes. Each setter writes into one of the vm's observable fields and then calls
 * executePendingBindings, so the layout updates at once instead of waiting for the scheduled
 * rebind. The vm must be set before any setter runs, because each setter reaches it through a
 * null-safe call and does nothing if it is null.
 */
package fm.awa.liverpool.common_ui.subscription

import app.ui.binding.SubscriptionAppealBinding
import app.ui.binding.SubscriptionAppealBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import sl.BackgroundType
import sl.SubscriptionAppealState

import uk.Styleables

class SubscriptionAppealView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    @JvmField
    val binding: SubscriptionAppealBinding

    init {
        val binding = DataBindingUtil.inflate<SubscriptionAppealBinding>(LayoutInflater.from(context), 2131624940, this, true)
        (binding as SubscriptionAppealBinding).vm = SubscriptionAppealState()
        // Mark the vm variable as changed and schedule a rebind
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 8L
        }
        binding.notifyPropertyChanged(149)
        binding.requestRebind()
        this.binding = binding
        val attributes = context.obtainStyledAttributes(attrs, Styleables.subscriptionAppealView)
        setTitle(attributes.getString(2))
        setSubTitle(attributes.getString(1))
        // Attribute index 0 maps 0 (also the default when unset) to AWA_RED and 1 to GRAY. Any
        // other value gives null, which setBackgroundType turns back into AWA_RED.
        val backgroundType = when (attributes.getInt(0, 0)) {
            0 -> BackgroundType.AWA_RED
            1 -> BackgroundType.GRAY
            else -> null
        }

        setBackgroundType(backgroundType)
        // The array is recycled only after all three reads, since it must not be read once
        // recycled.
        attributes.recycle()
    }
    fun setBackgroundType(backgroundType: BackgroundType?) {
        val resolvedBackgroundType = backgroundType ?: BackgroundType.AWA_RED

        binding.vm?.background?.set(resolvedBackgroundType.value)
        binding.executePendingBindings()
    }

    fun setListener(listener: View.OnClickListener?) {
        val bindingImpl = binding as SubscriptionAppealBinding
        bindingImpl.listener = listener
        // Mark the listener variable as changed and schedule a rebind
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x10L
        }
        bindingImpl.notifyPropertyChanged(69)
        bindingImpl.requestRebind()
        binding.executePendingBindings()
    }

    fun setSubTitle(subTitle: String?) {
        // A null, empty or blank subtitle such as "  " is stored as null rather than as the text
        // itself, and setTitle does the same for the title.
        binding.vm?.subTitle?.set(subTitle.takeUnless { it.isNullOrBlank() })
        binding.executePendingBindings()
    }

    fun setTitle(title: String?) {
        binding.vm?.title?.set(title.takeUnless { it.isNullOrBlank() })
        binding.executePendingBindings()
    }
}
