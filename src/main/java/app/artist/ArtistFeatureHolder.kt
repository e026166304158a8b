/*
 * Holds an artist feature store behind the marker interface, exposing no members.
 */
package app.artist

import app.artist.realm.ArtistFeatureStore

class ArtistFeatureHolder(private val artistFeatureRepository: ArtistFeatureStore) : ArtistFeatureMarker
