/*
 * Removes one track from the edit queue: it reads the current selected contents on the io
 * scheduler, drops the matching entry from the loose mediaTracks list, and writes the shorter list
 * back with replaceQueue.
 */
package app.editroom.action

import app.editroom.EditQuaraTiaRepository
import app.editroom.EditRoomSelectedContentsSource
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RemoveMediaTrackAction(
    val editRoomSelectedContentsQuery: EditRoomSelectedContentsSource,
    val editRoomSelectedContentsCommand: EditQuaraTiaRepository
) : RemoveTrackAction {
    /**
     * When the id is absent, removeById returns null, so Maybe.fromCallable completes empty and
     * flatMapCompletable finishes without ever calling replaceQueue; an empty get() skips the
     * write the same way.
     */
    override fun build(mediaTrackId: String) =
            editRoomSelectedContentsQuery
                    .get()
                    .subscribeOn(Schedulers.io())
                    .flatMap { content -> Maybe.fromCallable<List<MediaTrack>> { removeById(content.mediaTracks, mediaTrackId) } }
                    .flatMapCompletable { editRoomSelectedContentsCommand.replaceQueue(it) }

    // Returns a copy without the track with mediaTrackId; null if it is missing.
    fun removeById(originalTracks: List<MediaTrack>, mediaTrackId: String): List<MediaTrack>? {
        // Only the first match is removed, so with ids [a, b, a], removing a yields [b, a].
        val removeIndex = originalTracks.indexOfFirst { it.id == mediaTrackId }

        return when {
            removeIndex >= 0 -> originalTracks.toMutableList().apply { removeAt(removeIndex) }
            else -> null
        }
    }
}
