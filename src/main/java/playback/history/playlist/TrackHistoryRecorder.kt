package playback.history.playlist

import g.a.u.b.c_2

interface TrackHistoryRecorder {

    /**
     * Records one track in the track playback history, keyed by trackId.
     */
    fun recordTrackHistory(trackId: String): c_2
}
