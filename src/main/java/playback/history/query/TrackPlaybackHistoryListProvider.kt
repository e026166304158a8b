package playback.history.query

import playback.history.TrackPlaybackHistory
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Read side of track history; changes go through playback.history.command.
 */
interface TrackPlaybackHistoryListProvider {
    operator fun invoke(): j_2<RealmResults<TrackPlaybackHistory>>
}
