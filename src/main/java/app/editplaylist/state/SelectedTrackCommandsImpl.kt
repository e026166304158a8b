/*
 * Turns each selected track repository edit into a lazy Completable that runs on the RxJava io
 * scheduler, off the caller's thread, once subscribed. Each new subscription runs the edit again.
 * Exceptions from the repository, such as an out of range index, end the Completable with onError.
 */
package app.editplaylist.state

import app.editplaylist.store.SelectedTrackRepository
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class SelectedTrackCommandsImpl(
    private val repository: SelectedTrackRepository
) : SelectedTrackCommands {

    override fun setSelectedTracks(selectedTracks: List<EditPlaylistSelectedTrack>): Completable {
        return Completable
            .fromAction { repository.setSelectedTracks(selectedTracks) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * With the shown repository, an index outside the list makes removeAt or add throw, and
     * fromAction delivers that as onError.
     */
    override fun moveTrack(fromIndex: Int, toIndex: Int): Completable {
        return Completable
            .fromAction { repository.moveTrack(fromIndex, toIndex) }
            .subscribeOn(Schedulers.io())
    }

    override fun clear(): Completable {
        return Completable
            .fromAction { repository.clear() }
            .subscribeOn(Schedulers.io())
    }

    override fun addTrack(selectedTrack: EditPlaylistSelectedTrack): Completable {
        return Completable
            .fromAction { repository.addTrack(selectedTrack) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Completes normally even when nothing is removed because the id does not match the track at
     * index.
     */
    override fun deleteTrack(trackId: String, index: Int): Completable {
        return Completable
            .fromAction { repository.deleteTrack(trackId, index) }
            .subscribeOn(Schedulers.io())
    }

    override fun insertTrack(selectedTrack: EditPlaylistSelectedTrack, index: Int): Completable {
        return Completable
            .fromAction { repository.insertTrack(selectedTrack, index) }
            .subscribeOn(Schedulers.io())
    }
}
