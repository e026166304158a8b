package app.playlist.source2

import g.a.u.b.y

/**
 * Containment check for one track in one playlist; the track id comes first.
 */
interface TrackContainmentSource {
    fun isTrackContained(trackId: String, playlistId: String): y<Boolean>
}
