/*
 * Lists what a fragment must provide to show the profile menu: the inherited navigator, pop-up and
 * block dialog contracts, plus share, block and profile-routing helpers.
 */
package app.user.profile.menu

import app.block.BlockDialogCallbacks
import app.block.BlockDialogHost
import app.launch.FragmentNavigatorProvider
import ui.popup.PopUpProvider
import app.share.dialog.ShareLauncher
import app.ranking.userlist.UserProfileNavigator

interface UserProfileMenuHost : FragmentNavigatorProvider, PopUpProvider, BlockDialogHost {

    val shareDelegate: ShareLauncher
    val blockDelegate: BlockDialogCallbacks
    val userProfileRouter: UserProfileNavigator
}
