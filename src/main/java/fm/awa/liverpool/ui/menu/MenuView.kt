/*
 * Bottom-sheet menu panel that holds a scrolling list of menu items and an account detail pane,
 * and swaps between them with an animated transition. Data-binding inflation sets a MenuViewModel2
 * as the binding's accountListener and also sets up the cast button, the scrim colour, the blur
 * toggle on scroll and the background image. The BottomSheetBehavior is looked up lazily from the
 * parent's layout params. It reports slides and state changes through sheetCallback to both the
 * external MenuListener and the view model. Callers push in outside state through setters that
 * mostly delegate to MenuItemsView or the view model.
 */
package fm.awa.liverpool.ui.menu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.math.MathUtils
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import app.artwork.ArtworkConfig
import f.a.e.i3.user.model.UserProfileEntity
import app.ui.binding.MenuBinding3
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.events.DistinctMutableLiveData
import app.glide.GlideApp
import app.glide.withPlaceholderColor
import app.ui.util.dpToPx
import app.menu.ExpandCollapseAnimator
import app.player.trialstate.PlaybackTimeState
import app.player.toolbar.theme.ToolbarTheme
import app.ranking.userlist.UserNames
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.AnimatedRoundedCornersFrameLayout
import fm.awa.liverpool.ui.menu.content.MenuAccountDetailView
import fm.awa.liverpool.ui.menu.content.MenuItemsView
import fm.awa.liverpool.ui.toolbar.app_bar.BottomAppBarView
import fm.awa.liverpool.ui.toolbar.app_bar.MenuAppBarView
import fm.awa.liverpool.util.StringResource
import kotlin.math.max

class MenuView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) :
    AnimatedRoundedCornersFrameLayout(context, attrs, defStyleAttr) {

    // Runs once, during construction. resetState, setUserProfile and the section swap all reach
    // the view model through accountListener, so they do nothing useful while it is null.
    private val binding = DataBindingUtil.inflate<MenuBinding3>(LayoutInflater.from(context), R.layout.menu_view, this, true).apply {
            accountListener = MenuViewModel2(context)
            com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(context, appBarView.mediaButton)
            scrim.setBackgroundColor(ToolbarTheme.getBlendedColor(context))

            // The blur shows only while the content is scrolled down. A negative scrollY counts as
            // unscrolled.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                appBarView.setBlurVisibility(max(0, scrollY) > 0)
            })

            GlideApp.with(context)
                .load(R.drawable.menu_background)
                .withPlaceholderColor(Color.BLACK)
                .into(menuImage)
        }

    // BottomSheetBehavior.from throws unless this view's layout params already hold a
    // BottomSheetBehavior, so the lookup waits until first use. Deferring it also matters because
    // sheetCallback is initialised later in the class; if this ran eagerly it would register a
    // null callback. The callback is added exactly once.
    private val behaviorLazy = lazy { BottomSheetBehavior.from<MenuView>(this@MenuView).apply {
        addBottomSheetCallback(sheetCallback)
    } }

    // Fixed extra bottom padding under the scroll content: 64dp converted to pixels, added whether
    // or not the mini player is shown.
    private val miniPlayerSpacing = context.dpToPx(64).toInt()
    private val miniPlayerHeight = context.resources.getDimensionPixelSize(R.dimen.mini_player_height)
    private val bottomAppBarHeight = context.resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height)
    private val expandedBottomAppBarHeight = context.resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height_expanded)
    private val behavior: BottomSheetBehavior<MenuView> by behaviorLazy

    private val transitionHelper = ExpandCollapseAnimator()

    // Only an expanded sheet is told to collapse, but resetState runs in every case, including
    // when the sheet is dragging or settling.
    fun collapse() {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        resetState()
    }

    fun isExpanded() = behavior.state == BottomSheetBehavior.STATE_EXPANDED

    fun expand() {
        // Only a collapsed sheet is expanded. Hidden, dragging and settling sheets are left alone.
        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    fun resetState() {
        // Nothing happens while MENU is current. Otherwise this undoes the transforms the section
        // animation leaves on the background and on both panes, returns to MENU, and flushes the
        // bindings so the change shows at once.
        if (binding.accountListener?.section?.get() == SectionType.MENU) return

        with(binding) {
            backgroundImage.rotation = 0f
            menuItemsView.alpha = 1.0f
            menuItemsView.translationY = 0f
            accountDetailView.alpha = 1.0f
            accountDetailView.translationY = 0f
            accountListener?.resetSection()
            executePendingBindings()
        }
    }

    fun setAppBarViewData(viewData: ToolbarTheme.ToolbarState) {
        // The toolbar state goes into the binding variable named itemListener.
        binding.setItemListener(
            viewData
        )
    }

    fun setListener(listener: MenuListener?) {
        binding.menuListener = listener

        // Each call installs a new section-swap handler that replaces the previous one.
        binding.setDialogListener(object : MenuChangeListener {
            override fun onSectionChanged() {
                val currentSection = binding.accountListener?.section?.get()
                val isMenuOnTop = currentSection == SectionType.MENU
                // With MENU current, viewOut is accountDetailView, viewIn is menuItemsView and the
                // next section is ACCOUNT. With ACCOUNT current, every choice is reversed.
                // isMenuOnTop also sets the direction of the animation.
                val viewOut = if (isMenuOnTop) binding.accountDetailView else binding.menuItemsView
                val viewIn = if (isMenuOnTop) binding.menuItemsView else binding.accountDetailView
                val nextSection = if (isMenuOnTop) SectionType.ACCOUNT else SectionType.MENU

                // The section is written only in the completion callback, so section keeps its old
                // value while the animation runs.
                transitionHelper.toggle(binding.backgroundImage, viewOut, viewIn, isMenuOnTop) {
                    binding.accountListener?.section?.set(nextSection)

                }

            }
        })
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        val isVisible = state?.isVisible ?: false
        // Example: with the mini player visible, bottom padding is miniPlayerHeight plus 64dp and
        // the peek height is the expanded app bar height. With a null or hidden state, the padding
        // is just 64dp and the peek height is the normal app bar height.
        val playerPadding = if (isVisible) miniPlayerHeight else 0

        binding.scrollView.setPadding(
                binding.scrollView.paddingLeft,
                binding.scrollView.paddingTop,
                binding.scrollView.paddingRight,
                playerPadding + miniPlayerSpacing
        )
        // Reading behavior here triggers the lazy lookup, so this needs the view to already sit in
        // a bottom-sheet parent.
        behavior.setPeekHeight(if (isVisible) expandedBottomAppBarHeight else bottomAppBarHeight)
    }

    fun setNewsBadgeVisibility(visibility: Boolean) {
        binding.menuItemsView.setNewsBadgeVisibility(visibility)
    }

    fun setNotificationCount(notificationCount: Int) {
        binding.menuItemsView.setNotificationCount(notificationCount)
    }

    fun setPreStandardTermMessage(message: StringResource?) {
        // The message is resolved against this view's context, and null is passed on as null.
        binding.menuItemsView.setPreStandardTermMessage(message?.resolve(context))
    }

    fun setSelectedSection(section: MenuItemsView.MenuSection?) {
        binding.menuItemsView.setSelectedSection(section)
    }

    fun setSubscriptionSection(section: PlaybackTimeState?) {
        binding.menuItemsView.setSubscriptionSection(section)
    }

    fun setUserProfile(userProfile: UserProfileEntity?) {
        binding.accountListener?.bindUserProfile(userProfile)
    }

    // Held by the binding as accountListener. Its observables and live data carry the profile
    // display values, the current section and the sheet progress, and MenuView updates them from
    // the sheet callback and from section swaps.
    class MenuViewModel2(
        private val context: Context,
    ) {
        val avatarState = DistinctStringLiveData()
        val premiumFlag = ObservableBoolean()
        val subtitle = DistinctStringLiveData()
        val thumbnailRequest = DistinctMutableLiveData<EntityImageRequest?>()

        val collapsedFlag = ObservableBoolean(true) // 折り畳まれているか
        /**
         * Starts at MENU, which is the value resetState and the swap handler treat as the menu
         * list being shown.
         */
        val section: ObservableField<SectionType> = ObservableField(SectionType.MENU)
        val collapseProgress = ObservableFloat()

        private val imageRequestFactory = ArtworkConfig(context)

        fun resetSection() {
            section.set(SectionType.MENU)
        }

        fun bindUserProfile(userProfile: UserProfileEntity?) {
            // A null profile sets every field to null or false, which clears the header.
            avatarState.set(userProfile?.let { UserNames.getUserCardName(it, context) })
            premiumFlag.set((userProfile?.isOfficial).orFalse())

            val userStat = userProfile?.stat
            val userCounts = userStat?.counts
            subtitle.set(
                if (userProfile != null && userStat != null && userCounts != null) {
                    val count = userCounts.count
                    // count is passed to format twice.
                    PluralText.profileCount.format(context, count, count)
                } else {
                    null
                }
            )

            thumbnailRequest.set(userProfile?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestFactory) })
        }

        fun updateCollapseProgress(slideOffset: Float) {
            // Doubling makes the progress reach 1 halfway through the slide. An offset of 0.25
            // gives 0.5, and 0.5 or more gives 1. Negative offsets, reported below the peek
            // height, clamp to 0.
            collapseProgress.set(MathUtils.clamp((2 * slideOffset), 0f, 1f))
        }

        fun onSheetStateChanged(newState: Int) {
            // Every other state, including dragging and settling, counts as not collapsed.
            collapsedFlag.set(newState == BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    // Declared after behaviorLazy, but it is only read when the lazy runs, and by then
    // construction has set it.
    private val sheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            binding.menuListener?.onSlide(slideOffset)
            binding.accountListener?.updateCollapseProgress(slideOffset)
            // Gets the raw offset, unlike collapseProgress, which is doubled and clamped.
            progress = slideOffset
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            binding.accountListener?.onSheetStateChanged(newState)
            // Only expanded and collapsed trigger listener calls. Every state has already updated
            // collapsedFlag above.
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding.menuListener?.onMenuExpanded()
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // Scrolling back to the top means the next expansion starts at the first item,
                    // and the scroll listener hides the blur.
                    binding.scrollView.scrollTo(0, 0)
                    binding.menuListener?.onMenuCollapsed()
                }

            }
        }
    }

    // One callback object for the app bars, the menu items, the account detail and the sheet
    // events. In this class MenuView itself calls only onSlide, onMenuExpanded and
    // onMenuCollapsed.
    interface MenuListener : BottomAppBarView.BottomAppBarListener, MenuAppBarView.MenuAppBarListener, MenuItemsView.MenuItemsListener, MenuAccountDetailView.MenuAccountDetailListener {

        fun onMenuCollapsed()

        fun onMenuDismissed()

        fun onMenuExpanded()

        fun onSlide(offset: Float)
    }

    interface MenuChangeListener {
        fun onSectionChanged()
    }

    enum class SectionType {
        ACCOUNT, MENU
    }
}
