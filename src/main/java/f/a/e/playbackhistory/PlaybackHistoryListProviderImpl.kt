package f.a.e.playbackhistory

import playback.history.PlaybackHistoryEntry
import f.a.e.playback.history.PlaybackHistoryStore
import app.realm.d1

/**
 * The getter asks the store on every access and keeps no cached copy.
 */
class PlaybackHistoryListProviderImpl(private val playbackHistoryRepository: PlaybackHistoryStore) : PlaybackHistoryListProvider {
    override val playbackHistories: d1<PlaybackHistoryEntry>
        get() = this.playbackHistoryRepository.findAll()
}
