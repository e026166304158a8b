/*
 * Declares the write operations on the selected track list. Each returns a Completable, so callers
 * choose when the change runs and observe its completion or error.
 */
package app.editplaylist.state

import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Completable

interface SelectedTrackCommands {
    fun setSelectedTracks(selectedTracks: List<EditPlaylistSelectedTrack>): Completable
    fun moveTrack(fromIndex: Int, toIndex: Int): Completable
    fun clear(): Completable
    fun addTrack(selectedTrack: EditPlaylistSelectedTrack): Completable
    fun deleteTrack(trackId: String, index: Int): Completable
    fun insertTrack(selectedTrack: EditPlaylistSelectedTrack, index: Int): Completable
}
