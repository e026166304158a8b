/*
 * Declares storage for the ordered selected track list: a stream of snapshots plus synchronous
 * edits addressed by position, where deletion needs both an id and a position.
 */
package app.editplaylist.store

import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Flowable

interface SelectedTrackRepository {
    fun getSelectedTracks(): Flowable<List<EditPlaylistSelectedTrack>>
    fun setSelectedTracks(selectedTracks: List<EditPlaylistSelectedTrack>)
    fun moveTrack(fromIndex: Int, toIndex: Int)
    fun clear()
    fun addTrack(selectedTrack: EditPlaylistSelectedTrack)
    fun deleteTrack(trackId: String, index: Int)
    fun insertTrack(selectedTrack: EditPlaylistSelectedTrack, index: Int)
}
