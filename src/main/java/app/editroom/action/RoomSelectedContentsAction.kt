/*
 * Implements NoArgAction by returning the repository's loadQueue Completable on each invoke.
 */
package app.editroom.action

import app.editroom.EditQuaraTiaRepository

class RoomSelectedContentsAction(
    val roomSelectedContentsCommand: EditQuaraTiaRepository
) : NoArgAction {
    override fun invoke() = roomSelectedContentsCommand.loadQueue()
}
