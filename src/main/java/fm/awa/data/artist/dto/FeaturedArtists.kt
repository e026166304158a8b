/*
 * Collects the distinct artists of playable, unmuted tracks, keeping the order in which each
 * artist first appears.
 */
package fm.awa.data.artist.dto

import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack

data class FeaturedArtists(val artists: List<ArtistEntity>) {
    companion object {
        fun from(tracks: List<PlaybackTrack>): FeaturedArtists {
            return FeaturedArtists(
                tracks
                    .filter { it.isEnabledNotMuted }
                    .distinctBy { it.artist?.getId() }
                    .mapNotNull { it.artist }
                    .toList()
            )
        }
    }
}
