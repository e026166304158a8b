/*
 * Opens the track menu for a track from a fragment that also implements TrackMenuListener;
 * start-station is off by default and add-station on.
 */
package app.track.menu

import androidx.fragment.app.Fragment
import fm.awa.data.media_queue.dto.PlayingFrom

interface TrackMenuLauncher {

    fun <T> show(fragment: T, trackId: String, playFrom: PlayingFrom?, shouldShowStartStation: Boolean = false, shouldShowAddStation: Boolean = true) where T : Fragment, T : TrackMenuListener
}
