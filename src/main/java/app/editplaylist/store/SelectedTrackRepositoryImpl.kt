/*
 * Holds the selected tracks in a BehaviorProcessor that starts with an empty list and replays the
 * latest list to new subscribers. Each edit copies the current value into a mutable list, changes
 * the copy and emits it, without altering the list emitted before.
 */
package app.editplaylist.store

import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class SelectedTrackRepositoryImpl : SelectedTrackRepository {

    val processor = BehaviorProcessor.createDefault<List<EditPlaylistSelectedTrack>>(emptyList())

    override fun getSelectedTracks(): Flowable<List<EditPlaylistSelectedTrack>> = processor.onBackpressureLatest()

    override fun setSelectedTracks(selectedTracks: List<EditPlaylistSelectedTrack>) {
        processor.onNext(selectedTracks)
    }

    /**
     * removeAt shifts later items left before add runs, so toIndex counts positions in the
     * shortened list. Moving from 0 to 2 in [a, b, c, d] gives [b, c, a, d]. An index out of range
     * throws.
     */
    override fun moveTrack(fromIndex: Int, toIndex: Int) {
        processor
            .value
            ?.orEmpty()
            .orEmpty()
            .toMutableList()
            .apply { add(toIndex, removeAt(fromIndex)) }
            .let { processor.onNext(it) }
    }

    override fun clear() {
        processor.onNext(emptyList())
    }

    override fun addTrack(selectedTrack: EditPlaylistSelectedTrack) {
        processor
            .value
            ?.orEmpty()
            .orEmpty()
            .toMutableList()
            .apply { add(selectedTrack) }
            .let { processor.onNext(it) }
    }

    /**
     * getOrNull keeps an out of range index from throwing. In that case, as with a mismatched id,
     * subscribers get no new emission.
     */
    override fun deleteTrack(trackId: String, index: Int) {
        processor
            .value
            ?.toMutableList()
            ?.apply {
                // Only removes and emits when the track at index has the given id
                if (getOrNull(index)?.trackId == trackId) {
                    removeAt(index)
                    processor.onNext(this)
                }
            }
    }

    /**
     * index may equal the list size, which appends the track; any larger index throws
     * IndexOutOfBoundsException.
     */
    override fun insertTrack(selectedTrack: EditPlaylistSelectedTrack, index: Int) {
        processor
            .value
            ?.orEmpty()
            .orEmpty()
            .toMutableList()
            .apply { add(index, selectedTrack) }
            .let { processor.onNext(it) }
    }
}
