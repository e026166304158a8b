/*
 * Declares the single entry point that receives web modal commands.
 */
package app.player.injection.queue

import fm.awa.liverpool.ui.web.WebModalCommand

interface WebModalCommandHandler {

    fun onCommand(command: WebModalCommand)

}
