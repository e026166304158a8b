/*
 * Builds a Completable that syncs the personal playlist with the given id when needed and then,
 * through andLazy, adds the same id to the edit queue tagged as MY_PlAYLIST content.
 */
package app.editroom.action

import app.editroom.EditQuaraTiaRepository
import app.myplaylist.sync.PlaylistCacheActions
import fm.awa.common.rx.andLazy
import fm.awa.data.edit_room.dto.QuaraTiaContentType

internal class MyPlaylistEnqueueAction(
    val myPlaylistCommand: PlaylistCacheActions,
    val editRoomSelectedContentsCommand: EditQuaraTiaRepository
) : MyPlaylistQueueAction {
    override fun build(myPlaylistId: String) =
            myPlaylistCommand
                    .syncByIdIfNeeded(myPlaylistId)
                    .andLazy({ editRoomSelectedContentsCommand.addToQueue(myPlaylistId, QuaraTiaContentType.MY_PlAYLIST) })
}
