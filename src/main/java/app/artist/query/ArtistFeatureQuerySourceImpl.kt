/*
 * Implements the memberless feature query contract, holding an injected ArtistFeatureMarker.
 */
package app.artist.query

import app.artist.ArtistFeatureMarker

class ArtistFeatureQuerySourceImpl(
    private val artistFeatureQuery: ArtistFeatureMarker
) : ArtistFeatureQuerySource
