/*
 * Inflates the menu items layout and renders its composeView from the same binding. Construction
 * attaches a MenuItemsContent to the binding. Each data setter writes into an observable field of
 * that content and then calls h on the binding.
 */
package fm.awa.liverpool.feature.menu.content

import Vo.MenuItemsComposeContent
import Vo.MenuItemsContent
import Vo.MenuItemsListener
import Vo.SubscriptionSection
import app.ui.binding.MenuItemsBinding
import Wo.MenuItemsBindingImpl
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.feature.menu.R

class MenuItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<MenuItemsBinding>(
        LayoutInflater.from(context),
        R.layout.menu_items,
        this,
        true,
    ).apply {
        val bindingImpl = this as MenuItemsBindingImpl
        bindingImpl.mContent = MenuItemsContent(context)
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x20L
        }
        bindingImpl.notifyPropertyChanged(149)
        bindingImpl.requestRebind()
        composeView.setContent {
            // The Compose content receives the binding itself, so it reads the same content object
            // that the setters update.
            MenuItemsComposeContent(this@apply)
        }
    }

    fun setListener(listener: MenuItemsListener?) {
        val bindingImpl = binding as MenuItemsBindingImpl
        bindingImpl.mListener = listener
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x40L
        }
        bindingImpl.notifyPropertyChanged(69)
        bindingImpl.requestRebind()
    }

    fun setSubscriptionSection(section: SubscriptionSection?) {
        // If the content or its field is null, the value is dropped silently, but h is still
        // called.
        binding.mContent?.subscriptionSection?.set(section)
        binding.h()
    }

    fun setNotificationCount(notificationCount: Int) {
        binding.mContent?.let {
            // 150 becomes the max-visible string, 7 becomes " 7 " padded with spaces, and 0 or a
            // negative count clears the field to null.
            it.notificationCount.update(
                when {
                    notificationCount > 99 -> it.context.getString(R.string.menu_notification_max_visible)
                    notificationCount > 0 -> " $notificationCount "
                    else -> null
                }
            )
        }
        binding.h()
    }

    fun setPreStandardTermMessage(message: String?) {
        // A null message is passed through to update.
        binding.mContent?.preStandardTermMessage?.update(message)
        binding.h()
    }

    fun setMomentBannerVisibility(visibility: Boolean) {
        binding.mContent?.momentBannerVisibility?.set(visibility)
        binding.h()
    }

    fun setNewsBadgeVisibility(visibility: Boolean) {
        binding.mContent?.newsBadgeVisibility?.set(visibility)
        binding.h()
    }
}
