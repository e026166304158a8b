/*
 * Reorders the edit queue by moving one track: it reads the selected contents on the io scheduler,
 * computes the new order with swap, and writes it back with replaceQueue; if swap returns null,
 * the Maybe completes empty and nothing is written.
 */
package app.editroom.action

import app.editroom.EditQuaraTiaRepository
import app.editroom.EditRoomSelectedContentsSource
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

internal class SwapMediaTracksAction(
    val editRoomSelectedContentsQuery: EditRoomSelectedContentsSource,
    val editRoomSelectedContentsCommand: EditQuaraTiaRepository
) : SwapTrackAction {
    override fun build(mediaTrackId: String, destinationMediaTrackId: String) =
            editRoomSelectedContentsQuery
                    .get()
                    .subscribeOn(Schedulers.io())
                    .flatMap { content -> Maybe.fromCallable<List<MediaTrack>> { swap(content.mediaTracks, mediaTrackId, destinationMediaTrackId) } }
                    .flatMapCompletable { editRoomSelectedContentsCommand.replaceQueue(it) }

    // Moves the track with mediaTrackId to the position of destinationMediaTrackId; null if either is missing.
    fun swap(mutableTracks: List<MediaTrack>, mediaTrackId: String, destinationMediaTrackId: String): List<MediaTrack>? {
        val removeIndex = mutableTracks.indexOfFirst { it.id == mediaTrackId }
        if (removeIndex < 0) {
            return null
        }
        val addIndex = mutableTracks.indexOfFirst { it.id == destinationMediaTrackId }
        if (addIndex < 0) {
            return null
        }

        val mutableList: MutableList<MediaTrack> = mutableTracks.toMutableList()
        val trackRemoved = mutableList.removeAt(removeIndex)
        // addIndex comes from the list before removal, so a forward move lands after the
        // destination and a backward move lands before it: in [a, b, c, d], moving a to c gives
        // [b, c, a, d], and moving d to b gives [a, d, b, c]; equal ids leave the order unchanged.
        mutableList.add(addIndex, trackRemoved)

        return mutableList
    }
}
