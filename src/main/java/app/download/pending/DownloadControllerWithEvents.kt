/*
 * Extends DownloadController with registration of notification-controller listeners and an
 * onDestroy teardown call.
 */
package app.download.pending

import app.notification.download.DownloadNotificationController
import app.core.data.download.controller.DownloadController

interface DownloadControllerWithEvents : DownloadController {
    fun addListener(listener: DownloadNotificationController.Listener)
    fun onDestroy()
}
