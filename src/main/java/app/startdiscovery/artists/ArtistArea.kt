/*
 * Pairs a discovery artist with an Android Rect that bounds its area.
 */
package app.startdiscovery.artists

import android.graphics.Rect
import app.discovery.model.StartDiscoveryArtist

data class ArtistArea(
    val artist: StartDiscoveryArtist,
    val rect: Rect
)
