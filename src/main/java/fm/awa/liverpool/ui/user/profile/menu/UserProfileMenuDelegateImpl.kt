/*
 * Connects a fragment that acts as a user profile menu host to two menu view models, both created
 * with the host as owner and the given factory. When the host is created, it subscribes to both
 * view models' event streams on each new view lifecycle. Each event goes to one of the overloaded
 * onDialogEventReceive methods, which hand it to the host's content navigator or its share or
 * block delegates. show builds the menu dialog through the host's router and queues it on the
 * host's popup navigator.
 */
package fm.awa.liverpool.ui.user.profile.menu

import app.user.profile.menu.UserProfileMenuViewModel

import app.user.profile.menu.UserProfileMenuHost

import app.user.profile.menu.MenuDelegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.ui.report.problem.ProblemReportBundle
import app.problemreport2.ProblemReportFragment
import app.profile.edit.MyProfileEditFragment
import f.a.g.p.profile.menu.MenuAction as MyProfileMenuDialogEvent
import app.user.profile.menu.UserProfileMenuAction as UserProfileMenuDialogEvent
import f.a.g.p.profile.menu.MyProfileMenuViewModel
import app.events.EventObserver

internal class UserProfileMenuDelegateImpl<T>(
    private val hasUserProfileMenu: T,
    viewModelFactory: ViewModelProvider.Factory,
) : MenuDelegate where T : Fragment, T : UserProfileMenuHost {

    /**
     * Because the host fragment is the provider owner, calls with the same fragment and class
     * return the same stored view model instance.
     */
    private val userProfileMenuViewModel: UserProfileMenuViewModel =
        ViewModelProvider(hasUserProfileMenu, viewModelFactory)
            .get(UserProfileMenuViewModel::class.java)
    private val myProfileMenuViewModel: MyProfileMenuViewModel =
        ViewModelProvider(hasUserProfileMenu, viewModelFactory)
            .get(MyProfileMenuViewModel::class.java)

    init {
        // The view lifecycle live data is observed with the fragment as owner, so it keeps
        // reporting while the fragment lives. Each stream subscription is tied to one view's
        // lifecycle, so it ends when that view is destroyed and is made again for the next view.
        hasUserProfileMenu.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Dialog events are observed on each new view lifecycle of the host fragment
                hasUserProfileMenu.viewLifecycleOwnerLiveData.observe(hasUserProfileMenu, Observer {
                    // The live data holds null when there is no view; no subscription is made
                    // then.
                    it?.let {
                        userProfileMenuViewModel
                            .menuActions
                            .observe(it, EventObserver { onDialogEventReceive(it) })
                    }
                })

                hasUserProfileMenu.viewLifecycleOwnerLiveData.observe(hasUserProfileMenu, Observer {
                    it?.let {
                        myProfileMenuViewModel
                            .actions
                            .observe(it, EventObserver { onDialogEventReceive(it) })
                    }
                })
            }
        })
    }

    /**
     * The dialog is always built for hasUserProfileMenu; targetFragment takes no part in it.
     */
    override fun <R> show(
        targetFragment: R,
        userId: String,
        isFromArtistTofuItem: Boolean
    ) where R : Fragment, R : UserProfileMenuHost {
        val popUp = hasUserProfileMenu
            .userProfileRouter
            .createMenuDialog(hasUserProfileMenu, userId, isFromArtistTofuItem)
        hasUserProfileMenu.popUpNavigator.enqueuePopUp(popUp)
    }

    /**
     * Kotlin picks this overload from the static type of the event, here the events from
     * myProfileMenuViewModel.actions.
     */
    private fun onDialogEventReceive(action: MyProfileMenuDialogEvent) {
        when (action) {
            is MyProfileMenuDialogEvent.CloseAction -> {
                val fragment = MyProfileEditFragment.newInstance()
                hasUserProfileMenu.contentNavigator.add(fragment)
            }
            is MyProfileMenuDialogEvent.Share -> hasUserProfileMenu.shareDelegate.showShareDialogForTarget(hasUserProfileMenu, action.shareType)
        }.confirmEnumerated()
    }

    /**
     * This overload gets the events from userProfileMenuViewModel.menuActions.
     */
    private fun onDialogEventReceive(action: UserProfileMenuDialogEvent) {
        when (action) {
            is UserProfileMenuDialogEvent.Share -> hasUserProfileMenu.shareDelegate.showShareDialogForTarget(hasUserProfileMenu, action.shareType)
            is UserProfileMenuDialogEvent.Report -> {
                // The report target from the event goes into the bundle for the problem report
                // screen, which is added to the host's content stack.
                val args = ProblemReportBundle(
                    target = action.target
                )
                val fragment = ProblemReportFragment.newInstance(args)
                hasUserProfileMenu.contentNavigator.add(fragment)
            }
            is UserProfileMenuDialogEvent.Block -> {
                hasUserProfileMenu.blockDelegate.showUnblockDialog(hasUserProfileMenu, action.userId, action.userName)
            }

            is UserProfileMenuDialogEvent.Unblock -> {
                hasUserProfileMenu.blockDelegate.showBlockDialog(hasUserProfileMenu, action.userId, action.userName)
            }
        }.confirmEnumerated()
    }
}
