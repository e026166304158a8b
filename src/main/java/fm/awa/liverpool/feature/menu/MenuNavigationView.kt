/*
 * Wraps the menu navigation layout and pushes profile, mini player and menu-item data into it.
 * Construction attaches a MenuProfileState to the binding and registers a scroll listener on the
 * scroll view. Profile data is written into observable fields of that state, while subscription,
 * notification, banner and badge values go straight to the nested menuItemsView. The listener is
 * re-registered on attach and removed on detach because the observer that holds it changes with
 * window attachment.
 */
package fm.awa.liverpool.feature.menu

import Qc.format
import Uo.MenuNavigationListener
import Uo.MenuNavigationListenerAdapter
import Uo.MenuProfileState
import Uo.MenuScrollListener
import Uo.MenuStateHolder
import Vo.SubscriptionSection
import Wj.UserProfile
import Wo.MenuNavigationBinding
import Wo.MenuNavigationBindingImpl
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.util.StringResource
import wl.ProfileImages

class MenuNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val stateHolder: MenuStateHolder = MenuStateHolder()
    /**
     * Assigned inside the binding's apply block during construction, so it is set before any
     * attach or detach callback reads it.
     */
    private lateinit var scrollListener: MenuScrollListener
    private val binding = DataBindingUtil.inflate<MenuNavigationBinding>(
        LayoutInflater.from(context),
        R.layout.menu_navigation,
        this,
        true,
    ).apply {
        val bindingImpl = this as MenuNavigationBindingImpl
        bindingImpl.mProfileState = MenuProfileState(context)
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x20L
        }
        bindingImpl.notifyPropertyChanged(149)
        bindingImpl.requestRebind()
        // The listener receives this view, the binding and 0.
        scrollListener = MenuScrollListener(this@MenuNavigationView, this, 0)
        scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps a single registration when the view is attached again, and
        // it also covers a new window observer.
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // Children are detached first, so scrollView's observer is already a fresh floating one
        // here; this view still holds the window's observer, which has the listener.
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDetachedFromWindow()
    }

    /**
     * Uses the same pattern as the fragment: store the field, set its dirty bit under lock,
     * notify, then rebind.
     */
    fun setListener(listener: MenuNavigationListener?) {
        val bindingImpl = binding as MenuNavigationBindingImpl
        bindingImpl.mListener = listener
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x40L
        }
        bindingImpl.notifyPropertyChanged(69)
        bindingImpl.requestRebind()
        // The items listener is replaced on every call, even when listener is null, with an
        // adapter wrapping this view.
        binding.setItemsListener(MenuNavigationListenerAdapter(this))
    }

    /**
     * A null state is stored as is and takes part in the rebind like any other value.
     */
    fun setMiniPlayerState(state: MiniPlayerState?) {
        val bindingImpl = binding as MenuNavigationBindingImpl
        bindingImpl.mMiniPlayerState = state
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x100L
        }
        bindingImpl.notifyPropertyChanged(81)
        bindingImpl.requestRebind()
    }

    fun setUserProfile(userProfile: UserProfile?) {
        // If the binding has no profile state, the call does nothing. A null profile clears the
        // name, badge and avatar request, and passes null to ProfileImages.create.
        binding.mProfileState?.let { state ->
            state.profileNameField.update(userProfile?.format(state.context))
            state.profileImageSpec.set(ProfileImages.create(userProfile))
            // A plan count of 1 uses informal_honorific, while any other count, such as 3, uses
            // honorific with that count. A missing subscription, plan or count clears the badge.
            state.profileBadgeField.update(
                userProfile?.subscription?.plan?.count?.let { count ->
                    if (count == 1) state.context.getString(R.string.informal_honorific, count)
                    else state.context.getString(R.string.honorific, count)
                }
            )
            state.avatarRequest.set(
                userProfile?.let {
                    // The avatar is requested at thumbnail size through the state's image
                    // resolver.
                    EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, state.imageResolver)
                }
            )
        }
    }

    /**
     * The message is resolved against this view's context before it is passed on, and null stays
     * null.
     */
    fun setPreStandardTermMessage(message: StringResource?) {
        binding.menuItemsView.setPreStandardTermMessage(message?.resolve(context))
    }

    /**
     * These setters only forward to menuItemsView, which owns the corresponding fields.
     */
    fun setSubscriptionSection(section: SubscriptionSection?) {
        binding.menuItemsView.setSubscriptionSection(section)
    }

    fun setNotificationCount(notificationCount: Int) {
        binding.menuItemsView.setNotificationCount(notificationCount)
    }

    fun setMomentBannerVisibility(visibility: Boolean) {
        binding.menuItemsView.setMomentBannerVisibility(visibility)
    }

    fun setNewsBadgeVisibility(visibility: Boolean) {
        binding.menuItemsView.setNewsBadgeVisibility(visibility)
    }
}
