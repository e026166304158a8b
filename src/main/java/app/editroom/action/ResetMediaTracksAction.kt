/*
 * Rebuilds the edit queue as one flat list: it reads the selected contents on the io scheduler and
 * puts the loose mediaTracks first, followed by every content's tracks.
 */
package app.editroom.action

import app.editroom.EditQuaraTiaRepository
import app.editroom.EditRoomSelectedContentsSource
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ResetMediaTracksAction(
    val editRoomSelectedContentsQuery: EditRoomSelectedContentsSource,
    val editRoomSelectedContentsCommand: EditQuaraTiaRepository
) : ResetAction {
    /**
     * The list is built before clear runs, and replaceQueue waits behind andLazy, so the cleared
     * repository is refilled with the tracks captured beforehand.
     */
    override fun invoke() =
            editRoomSelectedContentsQuery
                    .get()
                    .subscribeOn(Schedulers.io())
                    .map { it.mediaTracks + it.contents.flatMap { it.mediaTracks } }
                    .flatMapCompletable { editRoomSelectedContentsCommand.clear().andLazy { editRoomSelectedContentsCommand.replaceQueue(it) } }
}
