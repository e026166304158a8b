package app.player3

import fm.awa.liverpool.R

/**
 * String ids of the player notification.
 */
object NotificationStrings {
    /** Title of the idle notification shown while nothing is loaded. */
    val RESUME: Int = R.string.media_notification_resume
}
