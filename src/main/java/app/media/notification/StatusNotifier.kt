/*
 * Lifecycle of a status notifier: start observing, show messages, then tear down.
 */
package app.media.notification

interface StatusNotifier {

    fun start()
    fun show(type: StatusMessageType)
    fun onDestroy()
}
