/*
 * Models how a web modal ended: confirmed with a dialog command and a URL for logging, cancelled,
 * or dismissed.
 */
package app.player.injection.queue

import fm.awa.liverpool.ui.web.WebModalCommand

sealed class WebModalResult {
    data class Confirmation(val command: WebModalCommand.Dialog,
                            val urlForLog: String) : WebModalResult()
    object Cancellation : WebModalResult()
    object Dismissal : WebModalResult()
}
