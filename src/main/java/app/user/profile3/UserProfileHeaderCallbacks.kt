/*
 * Single callback contract for the profile header, joining the header and unblock listeners with
 * follow, scroll and retry events.
 */
package app.user.profile3

import fm.awa.liverpool.ui.user.profile.UserProfileBlockStateView
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderBindingView

interface UserProfileHeaderCallbacks : UserProfileHeaderBindingView.Listener, UserProfileBlockStateView.UnblockListener {
    fun onFollowClicked()

    fun onScrolled(height: Float)

    fun onRetry()
}
