/*
 * Shows the room setting menu as a bottom sheet on compact windows and as an anchored popup on
 * wider ones. onCreate runs before onCreateDialog, and it gives the view model its room id,
 * attaches the logging observer and starts observing action events. onCreateDialog then classifies
 * the window width, builds the matching dialog and binds it to that same view model.
 */
package fm.awa.liverpool.ui.room.setting.menu

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.ui.util.getWindowWidth

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R

import javax.inject.Inject

import logscreen.ScreenType

import navigation.FragmentHelper

import roomsettingmenu.RoomSettingMenuBaseDialogFragment
import roomsettingmenu.RoomSettingMenuBottomSheetDialog
import roomsettingmenu.RoomSettingMenuDialogFragmentArgs
import roomsettingmenu.RoomSettingMenuPopupDialog
import roomsettingmenu.RoomSettingMenuScreenLogContentInitializer
import roomsettingmenu.RoomSettingMenuViewModel

import screenlog.LoggableScreen
import app.inview.InViewOwner

import windowsize.WindowWidthSizeClass

class RoomSettingMenuDialogFragment : RoomSettingMenuBaseDialogFragment(), LoggableScreen {
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var fragmentHelper: FragmentHelper

    private val viewModel: RoomSettingMenuViewModel by viewModels()
    private val bundleArgs: RoomSettingMenuDialogFragmentArgs by navArgs()

    override val logScreen: ScreenType = ScreenType.ROOM_SETTING_MENU

    override val screenLogContent: ScreenLogContent by lazy(RoomSettingMenuScreenLogContentInitializer(this))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val resources = context.resources

        val actionMenuElevation = resources.getDimensionPixelSize(R.dimen.menu_elevation)
        // Classify the window width against the compact and medium breakpoints
        val windowSize: WindowWidthSizeClass = if (getWindowWidth(context) < resources.getDimensionPixelSize(2131166250)) {
            WindowWidthSizeClass.COMPACT
        } else if (getWindowWidth(context) < resources.getDimensionPixelSize(2131166245)) {
            WindowWidthSizeClass.MEDIUM
        } else {
            WindowWidthSizeClass.EXPANDED
        }

        // Medium and expanded widths share the popup, which needs an anchor, so a null
        // anchorViewInfo at those widths makes checkNotNull throw IllegalStateException; the
        // bottom sheet never reads the anchor.
        val menu = if (windowSize == WindowWidthSizeClass.COMPACT) {
            RoomSettingMenuBottomSheetDialog(requireActivity())
        } else {
            RoomSettingMenuPopupDialog(requireActivity(), checkNotNull(bundleArgs.bundle.anchorViewInfo))
        }

        return menu.apply { bind(this@RoomSettingMenuDialogFragment.viewModel) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // The room id is set here so it is already in place when onCreateDialog binds the
            // dialog to the view model.
            roomId = bundleArgs.bundle.roomId
            lifecycle.addObserver(loggingLifecycleObserver)
            // The fragment itself is the owner here rather than a view lifecycle, so events are
            // delivered while the fragment's own lifecycle is active.
            actionEvent.observe(this@RoomSettingMenuDialogFragment, EventObserver(this@RoomSettingMenuDialogFragment::onActionEventReceived))
        }
    }

    private fun onActionEventReceived(event: RoomSettingMenuActionEvent) {
    }
}
