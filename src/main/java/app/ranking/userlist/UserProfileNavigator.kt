/*
 * Picks a profile screen or a menu dialog depending on whether a user id matches the current user,
 * as decided by CurrentUserMatcher. createProfileFragment returns the own-profile fragment, which
 * takes no id, or another user's profile built from the id. createMenuDialog makes the same split
 * for menus and passes the target fragment to either dialog.
 */
package app.ranking.userlist

import androidx.fragment.app.Fragment
import app.myuserdetail.MyProfileFragment
import f.a.g.p.profile.menu.MyProfileMenuDialogFragment
import ui.popup.PopUp
import app.user.profile3.UserProfileFragment
import app.user.profile.menu.UserProfileMenuDialogFragment
import app.user.session.CurrentUserMatcher
import fm.awa.liverpool.ui.user.my_profile.MyProfileBundle
import fm.awa.liverpool.ui.user.my_profile.menu.MyProfileMenuDialogBundle
import fm.awa.liverpool.ui.user.profile.UserProfileBundle
import fm.awa.liverpool.ui.user.profile.menu.UserProfileMenuDialogBundle

class UserProfileNavigator(
        private val isMe: CurrentUserMatcher
) {

    fun createProfileFragment(userId: String): Fragment {
        return if (isMe.isCurrentUser(userId)) {
            MyProfileFragment.newInstance(MyProfileBundle())
        } else {
            UserProfileFragment.newInstance(UserProfileBundle(userId))
        }
    }

    /**
     * shouldContainLogoutMenu only reaches the own-user menu; for other users it is ignored.
     */
    fun createMenuDialog(target: Fragment, userId: String, shouldContainLogoutMenu: Boolean): PopUp {
        return if (isMe.isCurrentUser(userId)) {
            // 自分自身のメニュー
            MyProfileMenuDialogFragment.newInstance(target, MyProfileMenuDialogBundle(shouldContainLogoutMenu))
        } else {
            // 他人
            val bundle = UserProfileMenuDialogBundle(userId)
            UserProfileMenuDialogFragment.newInstance(target, bundle)
        }
    }
}
