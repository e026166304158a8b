/*
 * A menu frame whose layout binding holds two objects: a section listener for click callbacks and
 * a MenuItemsViewData that keeps observable state. Each setter writes one value into that view
 * data and then calls executePendingBindings, so the layout shows the change at once rather than
 * on the next frame. setViewData swaps the view data object, and later setters write into the new
 * one. If it is set to null, the setters do nothing because of the safe calls.
 */
package fm.awa.liverpool.ui.menu.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.binding.MenuBinding2
import app.player.trialstate.PlaybackTimeState
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class MenuItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<MenuBinding2>(
        LayoutInflater.from(context),
        R.layout.menu_items_view,
        this,
        true
    ).apply {
        // A default view data is created at inflation so the setters work before setViewData is
        // ever called.
        itemsListener = MenuItemsViewData(context)
    }

    fun setListener(listener: MenuItemsListener?) {
        binding.sectionListener = listener
    }

    fun setNewsBadgeVisibility(visibility: Boolean) {
        binding.itemsListener?.newsBadgeVisible?.set(visibility)

        binding.executePendingBindings()
    }

    fun setNotificationCount(notificationCount: Int) {
        binding.itemsListener?.updateNotificationCount(notificationCount)

        binding.executePendingBindings()
    }

    fun setPreStandardTermMessage(message: String?) {
        binding.itemsListener?.preStandardTermMessage?.set(message)

        binding.executePendingBindings()
    }

    fun setSelectedSection(section: MenuSection?) {
        binding.itemsListener?.selectedSection?.set(section)

        binding.executePendingBindings()
    }

    fun setSubscriptionSection(section: PlaybackTimeState?) {
        binding.itemsListener?.subscriptionSection?.set(section)

        binding.executePendingBindings()
    }

    fun setViewData(viewData: MenuItemsViewData?) {
        binding.itemsListener = viewData
    }

    /**
     * Holds the observable values the layout reads; the context is used only to resolve the
     * over-99 string.
     */
    class MenuItemsViewData(private val context: Context) {

        val selectedSection = ObservableField<MenuSection>()
        val subscriptionSection = ObservableField<PlaybackTimeState>()

        val preStandardTermMessage = DistinctStringLiveData()
        val notificationText = DistinctStringLiveData()
        val newsBadgeVisible = ObservableBoolean()

        /**
         * Turns a count into badge text: 150 gives the over-99 string resource, 5 gives " 5 " with
         * padding spaces, and 0 or a negative count gives null.
         */
        fun updateNotificationCount(count: Int) {
            notificationText.set(
                when {
                    count > 99 -> context.getString(R.string.menu_notification_over_99)
                    count > 0 -> " $count "
                    else -> null
                }
            )
        }
    }

    /**
     * Extends the subscription section listener, so one object handles both the menu item clicks
     * and onSubscriptionClick.
     */
    interface MenuItemsListener : MenuSubscriptionSectionView.MenuSubscriptionSectionListener {

        fun onHomeClick()

        fun onPlaylistsClick()

        fun onFavoritesClick()

        fun onLibraryClick()

        fun onSettingsClick()

        fun onTrialClick()

        fun onSignUpClick()

        fun onLoginClick()
    }

    enum class MenuSection {

        HOME,
        FAVORITES,
        MY_PLAYLISTS,
        LIBRARY
    }
}
