package playback.history.query

import playback.history.PlaybackHistoryEntry
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Read side of playback history; changes go through playback.history.command.
 */
interface PlaybackHistoryListProvider {
    operator fun invoke(): j_2<RealmResults<PlaybackHistoryEntry>>
}
