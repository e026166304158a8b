/*
 * Routes a FeedbackEvent to its effect: Share opens the share dialog through the ShareLauncher
 * supplied with each call, while OpenProfile adds a MyProfileFragment through the injected
 * navigator.
 */
package app.feedback

import app.launch.FragmentNavigator
import app.myuserdetail.MyProfileFragment
import app.share.dialog.ShareLauncher
import fm.awa.liverpool.ui.user.my_profile.MyProfileBundle

class DefaultFeedbackEventHandler(
    private val contentNavigator: FragmentNavigator
) : FeedbackEventHandler {

    override fun handle(shareDelegate: ShareLauncher, event: FeedbackEvent) {
        when (event) {
            is FeedbackEvent.Share -> shareDelegate.showShareDialog(event.shareType)
            is FeedbackEvent.OpenProfile -> {
                // A new default bundle is built each time, so no profile data is passed along.
                val bundle = MyProfileBundle()
                contentNavigator.add(MyProfileFragment.newInstance(bundle))
            }
        }
    }
}
