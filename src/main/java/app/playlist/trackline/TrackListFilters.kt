/*
 * Counts or tests tracks in a list by their isEnabledNotMuted flag. countEligibleTracks also
 * requires checkHidden to be true.
 */
package app.playlist.trackline

import app.playback.track.PlaybackTrack

fun List<PlaybackTrack>.countEligibleTracks(): Int =
    filter { it.checkHidden() && it.isEnabledNotMuted }.size

fun List<PlaybackTrack>.hasEligibleTrack(): Boolean =
    any { it.isEnabledNotMuted }

fun List<PlaybackTrack>.countVisibleTracks(): Int =
    filter { it.isEnabledNotMuted }.size
