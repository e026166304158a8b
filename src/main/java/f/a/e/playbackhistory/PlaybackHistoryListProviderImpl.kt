/*
 * Supplies playback history entries straight from the store; the getter queries again on each
 * access instead of caching a result.
 */
package f.a.e.playbackhistory

import playback.history.PlaybackHistoryEntry
import f.a.e.playback.history.PlaybackHistoryStore
import io.realm.RealmResults

class PlaybackHistoryListProviderImpl(private val playbackHistoryRepository: PlaybackHistoryStore) : PlaybackHistoryListProvider {
    override val playbackHistories: RealmResults<PlaybackHistoryEntry>
        get() = this.playbackHistoryRepository.findAll()
}
