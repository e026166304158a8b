/*
 * Performs a FeedbackEvent, given the ShareLauncher to use for share events.
 */
package app.feedback

import app.share.dialog.ShareLauncher

interface FeedbackEventHandler {
    fun handle(shareDelegate: ShareLauncher, event: FeedbackEvent)
}
