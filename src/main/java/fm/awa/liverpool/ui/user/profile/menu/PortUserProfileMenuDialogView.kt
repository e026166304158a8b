/*
 * Menu dialog content for a user profile. It inflates a data-binding layout, sets a ViewState as
 * the binding's viewModel, and forwards profile, favorite and listener updates to that state and
 * the binding. ViewState turns a UserProfileEntity into the name, summary text, image request and
 * flags that choose which actions appear. After the first layout pass, the init block sizes the
 * spaceFour spacer from measured positions and the number of menu items.
 */
package fm.awa.liverpool.ui.user.profile.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.artwork.ArtworkConfig
import f.a.e.i3.user.model.UserProfileEntity
import app.ui.binding.UserProfileMenuDialogBinding3
import ui.menu.sizing.SpacingCalculator
import app.ui.util.joinNonEmpty
import app.ui.util.onGlobalLayoutOnce
import app.ranking.userlist.UserNames
import app.user.profile.menu.MenuActions
import app.events.DistinctStringLiveData
import app.events.DistinctMutableLiveData
import app.events.PluralText
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.ActionMenuItemView

class PortUserProfileMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: UserProfileMenuDialogBinding3
    /**
     * Reads back the ViewState set in init; while the binding's viewModel is null, the setters
     * below do nothing.
     */
    private val vm: ViewState? get() = binding.viewModel

    // region: Public API

    fun setUserProfile(userProfile: UserProfileEntity?) {
        vm?.setUserProfile(userProfile)
    }

    fun setFavorite(isFavorite: Boolean) {
        vm?.setFavorite(isFavorite)
    }

    fun setListener(listener: MenuActions?) {
        // The listener is handed to the layout binding as sharedModel, and passing null clears it.
        binding.sharedModel = listener
    }

    // endregion: Public API

    class ViewState(private val context: Context) {
        private val profileName = DistinctStringLiveData()

        fun getProfileName(): DistinctStringLiveData = profileName

        private val summaryText = DistinctStringLiveData()

        fun getSummaryText(): DistinctStringLiveData = summaryText

        private val imageRequest = DistinctMutableLiveData<EntityImageRequest>()

        fun getImageRequest(): DistinctMutableLiveData<EntityImageRequest> = imageRequest

        private val favorite = ObservableBoolean()

        fun getFavorite(): ObservableBoolean = favorite

        private val showFollowAction = ObservableBoolean()

        fun getShowFollowAction(): ObservableBoolean = showFollowAction

        private val showEditAction = ObservableBoolean()

        fun getShowEditAction(): ObservableBoolean = showEditAction

        private val ownProfile = ObservableBoolean()

        fun getOwnProfile(): ObservableBoolean = ownProfile

        private val imageLoader = ArtworkConfig(context)

        fun setUserProfile(userProfile: UserProfileEntity?) {
            // A null profile clears the name, summary and image request, while each flag below
            // takes its missing-flag value.
            this.profileName.set(userProfile?.let { UserNames.getUserCardName(it, context) })

            val favoriteInfoText = userProfile?.stat?.let { context.getString(R.string.user_profile_menu_dialog_favorited, it.count) }
            val followingText = userProfile?.stat?.counts?.let { PluralText.following.format(context, it.count, it.count) }
            // Either text is null when stat or stat.counts is missing; joinNonEmpty builds one
            // summary from both.
            this.summaryText.set(joinNonEmpty(context, favoriteInfoText, followingText))

            this.imageRequest.set(userProfile?.let { EntityImageRequest.from(it, ImageSize.Type.USER_LARGE, imageLoader) })

            // A missing flag counts as false, so this hides only for a profile known to be blocking or
            // blocked.
            this.showFollowAction.set(!userProfile?.isBlocking.orFalse() && !userProfile?.isBlocked.orFalse())
            // Unlike showFollowAction, a missing isBlocking flag gives false here, so the edit
            // action shows only when isBlocking is known to be false.
            this.showEditAction.set(userProfile?.isBlocking?.not().orFalse())
            // True only when isBlocking is true, so whenever the flag is present this is the
            // opposite of showEditAction.
            this.ownProfile.set(userProfile?.isBlocking.orFalse())
        }

        fun setFavorite(isFavorite: Boolean) = favorite.set(isFavorite)
    }

    // region: Initialize

    init {
        // With attachToParent set to true, the inflated layout becomes a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate<UserProfileMenuDialogBinding3>(LayoutInflater.from(context), R.layout.user_profile_menu_dialog_view, this, true)
        binding.viewModel = ViewState(context)

        // Sizes the top space once the menu items have been laid out
        onGlobalLayoutOnce {
            // The cast throws TypeCastException if spaceFour has no layout params at this point.
            val initialSpaceHeight = binding.spaceFour
                .layoutParams
                .let { layoutParams ->
                    (layoutParams as? ViewGroup.LayoutParams) ?: throw TypeCastException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }

            val safeInsetDistance = binding.spaceThree.top
            val headerHeight = binding.spaceTwo.bottom
            val itemHeight = binding.menuItemThree.height
            // Only direct children of binding.layout that are ActionMenuItemView are counted.
            val menuItemCount = binding.layout.children
                .filterIsInstance<ActionMenuItemView>()
                .count()

            initialSpaceHeight.height = SpacingCalculator.calculateMenuOffset(context, safeInsetDistance, headerHeight, itemHeight, menuItemCount)

            // Reassigning the layout params makes the view request a new layout, so the computed
            // height takes effect.
            binding.spaceFour.layoutParams = initialSpaceHeight
        }
    }

    // endregion: Initialize
}
