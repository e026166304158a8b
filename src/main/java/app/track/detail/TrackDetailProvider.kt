package app.track.detail

import g.a.u.b.c_2

/**
 * Loads one track's detail, keyed only by its trackId string.
 */
interface TrackDetailProvider {
    fun loadTrackDetail(trackId: String): c_2
}
