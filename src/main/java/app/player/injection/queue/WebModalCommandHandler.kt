package app.player.injection.queue

/**
 * WebModalViewModel implements this; confirmation-dialog buttons feed their commands back through
 * it.
 */
interface WebModalCommandHandler {

    fun onCommand(command: WebModalCommand)

}
