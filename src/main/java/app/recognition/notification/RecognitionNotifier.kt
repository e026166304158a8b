/*
 * Contract for posting recognition status notifications, with a Delegate that receives each posted
 * notification and the completion callback.
 */
package app.recognition.notification

import android.app.Notification

interface RecognitionNotifier {
    interface Delegate {
        fun onNotified(id: Int, notification: Notification)
        fun onCompleted(manual: Boolean)
    }

    fun showNoResult(delegate: Delegate)

    fun updateMessage(message: String)

    fun notifyCompleted(delegate: Delegate)
}
