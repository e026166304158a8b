/*
 * Stores a FreePlaybackTime through a setter and returns it through get().
 */
package app.plan.restriction

import app.playback.time.FreePlaybackTime

interface FreePlaybackTimeHolder {
    fun setFreePlaybackTime(freePlaybackTime: FreePlaybackTime)
    fun get(): FreePlaybackTime
}
