/*
 * Builds a Completable that runs syncIfNeeded for the playlist with the given id and then, through
 * andLazy, adds the same id to the edit queue tagged as PLAYLIST content.
 */
package app.editroom.action

import app.editroom.EditQuaraTiaRepository
import app.myplaylist.sync.PlaylistSyncer
import fm.awa.common.rx.andLazy
import fm.awa.data.edit_room.dto.QuaraTiaContentType

internal class PlaylistEnqueueAction(
    val playlistCommand: PlaylistSyncer,
    val editRoomSelectedContentsCommand: EditQuaraTiaRepository
) : PlaylistQueueAction {
    override fun build(playlistId: String) =
            playlistCommand
                    .syncIfNeeded(playlistId)
                    .andLazy({ editRoomSelectedContentsCommand.addToQueue(playlistId, QuaraTiaContentType.PLAYLIST) })
}
