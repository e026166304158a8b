/*
 * Implements UniqueKeyAction by handing the key straight to removeFromQueue on the edit
 * repository, with no extra steps.
 */
package app.editroom.action

import app.editroom.EditQuaraTiaRepository

internal class EditRoomUniqueKeyAction(
    val editRoomSelectedContentsCommand: EditQuaraTiaRepository
) : UniqueKeyAction {
    override fun build(uniqueKey: String) = editRoomSelectedContentsCommand.removeFromQueue(uniqueKey)
}
