package app.playback.restriction

import g.a.u.b.c_2

/**
 * Takes playback time in milliseconds.
 */
interface FreePlaybackSync {
    fun syncPlaybackTime(playbackTimeInMillis: Long): c_2
}
