/*
 * Maps a local track to its sortKey for section-index labels.
 */
package app.local.track.list

import app.local.library.model.LocalTrack

internal object TrackIdMapper : (LocalTrack) -> String {
    override fun invoke(localTrack: LocalTrack): String {
        return localTrack.sortKey
    }
}
