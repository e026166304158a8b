/*
 * Builds a Completable that syncs the album with the given id when needed and then, through
 * andLazy, adds the same id to the edit queue tagged as ALBUM content.
 */
package app.editroom.action

import album.AlbumSync
import app.editroom.EditQuaraTiaRepository
import fm.awa.common.rx.andLazy
import fm.awa.data.edit_room.dto.QuaraTiaContentType

internal class AlbumEnqueueAction(
    val albumDetailCommand: AlbumSync,
    val editRoomSelectedContentsCommand: EditQuaraTiaRepository
) : AlbumQueueAction {
    override fun build(albumId: String) =
            albumDetailCommand
                    .syncByIdIfNeeded(albumId)
                    .andLazy({ editRoomSelectedContentsCommand.addToQueue(albumId, QuaraTiaContentType.ALBUM) })
}
